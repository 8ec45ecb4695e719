// Stand-in for the tasks API's TaskCompletionSource (shrunk name c.e.b.b.h.h): the pending
// task of one topic operation.
package c.e.b.b.h;

public class h<T> {
}
