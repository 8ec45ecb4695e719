package app.dialog.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.schedule.model.Schedule;
import app.schedule.model.WeekdayHour;
import app.schedule.model.WeekendHour;

import com.amulyakhare.textdrawable.TextDrawable;
import com.beldezo.instagram.raspisaniemarinagorka.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One row per Schedule in groups. Mode 0 binds weekday hours and mode 1 binds weekend hours. Any
 * other mode leaves the row's views as inflated.
 */
public class TimetableAdapter extends RecyclerView.Adapter<TimetableAdapter.TimetableViewHolder> {
    public List<Schedule> groups = new ArrayList<>();
    public LayoutInflater inflater;
    /**
     * This value is shared across rows. Only the row for the current hour writes it, and the next
     * hour's row reads it. So that row can bold its first minute only after the current hour's row
     * has been bound in this adapter.
     */
    public int lastMinute;
    /**
     * Captured once, so every row is measured against the moment the adapter was built, not the
     * moment it is bound.
     */
    public Date now;
    public Context context;
    public int mode;

    public TimetableAdapter(Context context, List<Schedule> groups, int mode) {
        lastMinute = 0;
        now = new Date();
        this.groups = groups;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public TimetableViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_schedule, viewGroup, false);
        return new TimetableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TimetableViewHolder timetableViewHolder, int position) {

        // The same position picks both the Schedule and the hour inside it. Each Schedule's
        // weekday or weekend list needs at least position + 1 entries, or get throws.
        Schedule userSchedule = groups.get(position);

        switch (mode) {
            case 0:
                WeekdayHour weekdayHour = userSchedule.getWeekdays().get(position);

                // Date.getMinutes and getHours read the local time zone.
                int minutes = now.getMinutes(); //получаем значение текущей минуты
                int hours = now.getHours(); // получаем значение текущего часа
                int hourHT = weekdayHour.getHour(); //получаем значение часа, которому соответствуют минуты (часы: минуты)
                Boolean before = false; //признак того, что ближайшая минута уже выделена

                // At most one minute per row is bolded. It is either the first minute not yet
                // passed in the current hour, or the first minute of the next hour once the
                // current hour's last minute has passed.
                for (int j = 0; j < weekdayHour.getMinutes().size(); j++) {
                    Integer minute = weekdayHour.getMinutes().get(j).getValue(); //достаем значение минут

                            //когда время приезда совпадает и, если первая минута среди ПРИБЛИЖАЮЩИХСЯ
                    if (hours == hourHT && minute >= minutes && before == false) {

                        //тогда сразу же выделяем ее жирным текстом

                        SpannableStringBuilder str = new SpannableStringBuilder();

                        // Minutes below 10 are zero-padded, so 5 prints as "05  ". Entries whose
                        // flag is set get "(кр)". Every entry ends in two spaces.
                        if (!isKrinica(weekdayHour, j)) {
                            if (minute < 10) {
                                str.append("0" + minute + "  ", new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                str.append(minute + "  ", new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        } else {
                            if (minute < 10) {
                                str.append("0" + minute + "(кр)  ", new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                str.append(minute + "(кр)  ", new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }

                        //отмечаем, что ближайшая минута уже выделена
                        before = true;

                        // Appends rather than sets, so the row's text builds up entry by entry.
                        timetableViewHolder.minutesText.append(str);
                    } else {
                        //если час расписания следующий за текущим, последняя минута текущего часа уже прошла
                        //и ни одна минута еще не выделена, то выделяем эту минуту жирным текстом

                        if (hourHT > hours && lastMinute < minutes && hourHT - hours == 1 && before == false) {

                        SpannableStringBuilder str = new SpannableStringBuilder();
                        if (!isKrinica(weekdayHour, j)) {
                            if (minute < 10) {
                                str.append("0" + minute + "  ", new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                str.append(minute + "  ", new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        } else {
                            if (minute < 10) {
                                str.append("0" + minute + "(кр)  ", new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                str.append(minute + "(кр)  ", new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }

                            before = true;

                        timetableViewHolder.minutesText.append(str);
                        } else {

                            if (!isKrinica(weekdayHour, j)) {
                                if (minute < 10) {
                                    timetableViewHolder.minutesText.append("0" + minute + "  ");

                                } else {
                                    timetableViewHolder.minutesText.append(minute + "  ");
                                }
                            } else {
                                if (minute < 10) {
                                    timetableViewHolder.minutesText.append("0" + minute + "(кр)  ");
                                } else {
                                    timetableViewHolder.minutesText.append(minute + "(кр)  ");
                                }
                            }
                        }
                    }
                }

                minutes = now.getMinutes();
                hours = now.getHours();
                hourHT = weekdayHour.getHour();

                // An empty minute list for the current hour makes lastMinPos -1, and get throws.
                // The last entry is taken as the latest minute, so the list must be in ascending
                // order.
                int size = weekdayHour.getMinutes().size();
                int lastMinPos = size - 1;
                if (hourHT == hours) {
                    lastMinute = weekdayHour.getMinutes().get(lastMinPos).getValue();
                }


                //Время прийзда равно текущему но последняя минута не меньше текущей или следующий час больше текущего на 1
                if ((hourHT == hours && lastMinute >= minutes) || (hourHT > hours && lastMinute < minutes && hourHT - hours == 1)) {

                    //теперь последняя минута >= текущей и часы совпали или следующие часы на единицу
                    timetableViewHolder.nearestText.setVisibility(View.VISIBLE); //разворачиваем текст времени приезда

                    //циклы для поиска ближайшего времени прибытия автобуса
                    //если время прибытия совпадает с текущим и минуты тоже совпадают, то сразу пишем "сейчас"
                    if (hourHT == hours) {
                        // Relies on ascending minutes. The first value not yet passed is the
                        // nearest arrival.
                        for (int j = 0; j < weekdayHour.getMinutes().size(); j++) {
                            Integer minute = weekdayHour.getMinutes().get(j).getValue(); // получаем все минуты приезда (все)
                            if (minute >= minutes) { //первая минута, которая еще не прошла
                                // Russian plural for the same-hour gap: 0 shows "Сейчас", gaps
                                // ending in 1 give "минуту" and in 2–4 give "минуты", but not 11–14,
                                // and everything else "минут". For example, now :12 and arrival
                                // :15 gives "Через 3 минуты".
                                if (minute - minutes == 0) {
                                    timetableViewHolder.nearestText.setText("Сейчас");
                                } else if ((minute - minutes) % 10 == 1 && (minute - minutes) % 100 != 11) {
                                    timetableViewHolder.nearestText.setText("Через " + (minute - minutes) + " минуту");
                                } else if ((minute - minutes) % 10 > 1 && (minute - minutes) % 10 < 5 && (minute - minutes) % 100 / 10 != 1) {
                                    timetableViewHolder.nearestText.setText("Через " + (minute - minutes) + " минуты");
                                } else {
                                    timetableViewHolder.nearestText.setText("Через " + (minute - minutes) + " минут");
                                }
                                break;
                            }
                            if ((hourHT - hours) == 1) {
                                timetableViewHolder.nearestText.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        //пустая переменная для подсчитывания разницы между минутами, если приезд в следующие часы
                        int difference = 0;

                        // The first next-hour minute is the nearest, since this hour's last bus
                        // has left, so the loop stops there.
                        for (int i = 0; i < weekdayHour.getMinutes().size(); i++) {
                            Integer minute = weekdayHour.getMinutes().get(i).getValue(); //достаем значение минут
                            if (i == 0) { //первая минута следующего часа и есть ближайшая
                                // Minutes left in this hour plus the minute into the next one. For
                                // example, now 14:50 and arrival 15:05 gives 5 + (60 − 50) = 15.
                                difference = (minute + (60 - minutes));
                                if (difference == 0) { //если разница равна нулю, то нужно ставить текст "сейчас"
                                    timetableViewHolder.nearestText.setText("Сейчас");
                                } else {
                                    if (difference % 10 == 1 && difference % 100 != 11) {
                                        timetableViewHolder.nearestText.setText("Через " + difference + " минуту");
                                    } else if (difference % 10 > 1 && difference % 10 < 5 && difference % 100 / 10 != 1) {
                                        timetableViewHolder.nearestText.setText("Через " + difference + " минуты");
                                    }
                                    else {
                                        timetableViewHolder.nearestText.setText("Через " + difference + " минут");
                                    }
                                }
                                break;
                            }
                        }
                    }

                } else {
                    timetableViewHolder.nearestText.setVisibility(View.GONE);
                }
                // The tile shows the hour number on the accent colour.
                TextDrawable drawable = TextDrawable.builder().buildRect(String.valueOf(weekdayHour.getHour()), context.getResources().getColor(R.color.colorAccent));
                timetableViewHolder.imageView.setImageDrawable(drawable);
                break;
            case 1:
                WeekendHour weekendHour = userSchedule.getWeekends().get(position);

                int minutes1 = now.getMinutes(); //получаем значение текущей минуты
                int hours1 = now.getHours(); // получаем значение текущего часа
                int hourHT1 = weekendHour.getHour(); //получаем значение часа, которому соответствуют минуты (часы: минуты)
                Boolean before1 = false; //признак того, что ближайшая минута уже выделена

                for (int j = 0; j < weekendHour.getMinutes().size(); j++) {
                    Integer minute = weekendHour.getMinutes().get(j).getValue(); //достаем значение минут

                    //минуты: 0-9
                    //добавление "0" перед минутами, чтобы выглядело красиво
                    if (minute < 10) {
                        timetableViewHolder.minutesText.append("0");
                    }

                    //когда время приезда совпадает и, если первая минута среди ПРИБЛИЖАЮЩИХСЯ
                    if (hours1 == hourHT1 && minute >= minutes1 && before1 == false) {

                        //тогда сразу же выделяем ее жирным текстом

                        SpannableStringBuilder str = new SpannableStringBuilder();

                        if (!isKrinica(weekendHour, j)) {
                            str.append(minute + "  ", new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            str.append(minute + "(кр)  ", new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        //отмечаем, что ближайшая минута уже выделена
                        before1 = true;

                        timetableViewHolder.minutesText.append(str);
                    } else {
                        //если час расписания следующий за текущим, последняя минута текущего часа уже прошла
                        //и ни одна минута еще не выделена, то выделяем эту минуту жирным текстом

                        if (hourHT1 > hours1 && lastMinute < minutes1 && hourHT1 - hours1 == 1 && before1 == false) {

                        SpannableStringBuilder str = new SpannableStringBuilder();
                        if (!isKrinica(weekendHour, j)) {
                            str.append(minute + "  ", new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            str.append(minute + "(кр)  ", new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                            before1 = true;

                        timetableViewHolder.minutesText.append(str);
                        } else {

                            if (!isKrinica(weekendHour, j)) {
                                timetableViewHolder.minutesText.append(minute + "  ");
                            } else {
                                timetableViewHolder.minutesText.append(minute + "(кр)  ");
                            }
                        }
                    }
                }

                minutes1 = now.getMinutes();
                hours1 = now.getHours();
                hourHT1 = weekendHour.getHour();

                int size1 = weekendHour.getMinutes().size();
                int lastMinPos1 = size1 - 1;
                if (hourHT1 == hours1) {
                    // Same lastMinute field as the weekday branch. Here too an empty list throws.
                    lastMinute = weekendHour.getMinutes().get(lastMinPos1).getValue();
                }


                //Время прийзда равно текущему но последняя минута не меньше текущей или следующий час больше текущего на 1
                if ((hourHT1 == hours1 && lastMinute >= minutes1) || (hourHT1 > hours1 && lastMinute < minutes1 && hourHT1 - hours1 == 1)) {

                    //теперь последняя минута >= текущей и часы совпали или следующие часы на единицу
                    timetableViewHolder.nearestText.setVisibility(View.VISIBLE); //разворачиваем текст времени приезда

                    //циклы для поиска ближайшего времени прибытия автобуса
                    //если время прибытия совпадает с текущим и минуты тоже совпадают, то сразу пишем "сейчас"
                    if (hourHT1 == hours1) {
                        for (int j = 0; j < weekendHour.getMinutes().size(); j++) {
                            Integer minute = weekendHour.getMinutes().get(j).getValue(); // получаем все минуты приезда (все)
                            if (minute >= minutes1) { //первая минута, которая еще не прошла
                                if (minute - minutes1 == 0) {
                                    timetableViewHolder.nearestText.setText("Сейчас");
                                } else if ((minute - minutes1) % 10 == 1 && (minute - minutes1) % 100 != 11) {
                                    timetableViewHolder.nearestText.setText("Через " + (minute - minutes1) + " минуту");
                                } else if ((minute - minutes1) % 10 > 1 && (minute - minutes1) % 10 < 5 && (minute - minutes1) % 100 / 10 != 1) {
                                    timetableViewHolder.nearestText.setText("Через " + (minute - minutes1) + " минуты");
                                } else {
                                    timetableViewHolder.nearestText.setText("Через " + (minute - minutes1) + " минут");
                                }
                                break;
                            }
                            if ((hourHT1 - hours1) == 1) {
                                timetableViewHolder.nearestText.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        for (int i = 0; i < weekendHour.getMinutes().size(); i++) {
                            Integer minute = weekendHour.getMinutes().get(i).getValue();
                            if (i == 0) {
                                // The same sum as difference in the weekday branch, written
                                // inline. For example, now :58 and arrival :02 gives 2 + 2 = 4,
                                // shown as "Через 4 минуты".
                                if ((minute + (60 - minutes1)) == 0) {
                                    timetableViewHolder.nearestText.setText("Сейчас");
                                } else if ((minute + (60 - minutes1)) % 10 == 1 && (minute + (60 - minutes1)) % 100 != 11) {
                                    timetableViewHolder.nearestText.setText("Через " + (minute + (60 - minutes1)) + " минуту");
                                } else if ((minute + (60 - minutes1)) % 10 > 1 && (minute + (60 - minutes1)) % 10 < 5 && (minute + (60 - minutes1)) % 100 / 10 != 1) {
                                    timetableViewHolder.nearestText.setText("Через " + (minute + (60 - minutes1)) + " минуты");
                                }
                                else {
                                    timetableViewHolder.nearestText.setText("Через " + (minute + (60 - minutes1)) + " минут");
                                }
                                break;
                            }
                        }
                    }
                } else {
                    timetableViewHolder.nearestText.setVisibility(View.GONE);
                }

                // drawable is the variable declared under case 0. Switch cases share one scope, so
                // it is assigned here before use.
                drawable = TextDrawable.builder().buildRect(String.valueOf(weekendHour.getHour()), context.getResources().getColor(R.color.colorAccent));
                timetableViewHolder.imageView.setImageDrawable(drawable);
                break;
        }


        // Every bind appends to minutesText. Holding the holder out of the recycle pool keeps
        // another row's minutes from being added to an earlier row's text.
        timetableViewHolder.setIsRecyclable(false);
    }

    /**
     * Reads the flag of the j-th minute that decides the "(кр)" suffix. Each call writes a debug
     * log line under the tag "CheckBoolean".
     */
    public final boolean isKrinica(WeekdayHour weekdayHour, int j) {
        boolean booleanKrinica = weekdayHour.getMinutes().get(j).getKrinica();
        Log.d("CheckBoolean", "is krinica: " + booleanKrinica);
        return booleanKrinica;
    }

    public final boolean isKrinica(WeekendHour weekendHour, int j) {
        boolean booleanKrinica = weekendHour.getMinutes().get(j).getKrinica();
        Log.d("CheckBoolean", "is krinica: " + booleanKrinica);
        return booleanKrinica;
    }


    /**
     * Views are looked up once per holder. Binding only writes into them.
     */
    public class TimetableViewHolder extends RecyclerView.ViewHolder {

        public TextView minutesText;
        public TextView nearestText;
        public ImageView imageView;

        public TimetableViewHolder(View itemView) {
            super(itemView);
            nearestText = itemView.findViewById(R.id.tv_nearest);
            minutesText = itemView.findViewById(R.id.tv_minutes);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }
}
