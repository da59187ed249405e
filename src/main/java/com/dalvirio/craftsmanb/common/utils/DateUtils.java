package com.dalvirio.craftsmanb.common.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Date helpers.
 */
public class DateUtils {

    /**
     * The last 12 months as "yyyy-MM", the current month first, e.g. 2024-03, 2024-02, ... 2023-04.
     */
    public static List<String> getMonthsOverYear() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.US);
        Calendar calendar = Calendar.getInstance();
        // The first day of the month, so stepping back never skips a short month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        List<String> months = new ArrayList<String>();
        for (int i = 0; i < 12; i++) {
            months.add(format.format(calendar.getTime()));
            calendar.add(Calendar.MONTH, -1);
        }
        return months;
    }
}
