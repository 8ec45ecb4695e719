// Stand-in for Gson's JsonToken (shrunk name c.e.e.c0.b_2).
package c.e.e.c0;

public enum b_2 {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
