/*
 * Holds one date and time both as a Calendar and as six int fields, built from the current moment,
 * from a Date, or from a Julian Day number. The fields keep the month 1-based while the Calendar
 * keeps it 0-based. Both format methods read only the int fields and never the Calendar. Because
 * all fields are public, a change to one of them does not update the others.
 */
package calendar;

import java.util.Calendar;
import java.util.Date;

public class CalendarDate {
    
    public Calendar calendar;
    
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    
    public CalendarDate() {
        this(new Date());
    }
    
    
    public CalendarDate(Date date) {
        this.calendar = Calendar.getInstance();
        this.calendar.setTime(date);
        
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts January as 0, so adding 1 stores January as 1.
        month = calendar.get(Calendar.MONTH)+1;
        day = calendar.get(Calendar.DATE);
        
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
    }
    
    /**
     * Converts a Julian Day number into a calendar date and time.
     */
    public CalendarDate(double JD){
        // Adding 0.5 moves the start of the day from noon to midnight. Z is then the whole day and
        // F is the fraction of that day.
        double JD05 = JD + 0.5D;
        int Z = (int) JD05;
        double F = JD05 - (double)Z;
        // The fraction is rounded to whole seconds. A value that rounds up to a full 86400 is
        // carried into the next day so that hour never reaches 24.
        long daySeconds = Math.round(F * 86400.0D);
        if(daySeconds >= 86400L){
            Z++;
            daySeconds -= 86400L;
        }
        int A = Z;
        // Day numbers of 2299161 and above get the correction alpha minus alpha/4 plus 1. The int
        // cast truncates -alpha/4 toward zero. Lower day numbers skip the correction.
        if(Z >= 2299161){
            int alpha = (int) (((double)Z - 1867216.25D)/36524.25D);
            A += ((int)(alpha *-0.25D)) + alpha + 1;
        }
        int B = A + 1524;
        int C = (int) (((double)B-122.1D)/365.25D);
        int D = (int) (365.25D *(double) C);
        // For example, JD 2451545.0 gives Z 2451545, alpha 15, A 2451558, B 2453082, C 6715, D
        // 2452653 and E 14. That yields day 1, month 1 and year 2000, with 43200 seconds, which is
        // 12:00:00.
        int E = (int) (((double)B-(double)D)*1.0D/30.601D);
        double intPart = 30.601D * (double)E; 
        int day = B-D-(int)intPart;
        int month = (E<14) ? E-1 : E-13;
        int year = (E<14) ? C-4716 : C-4715;
        
        int hour = (int) (daySeconds / 3600L);
        
        int minute = (int) ((daySeconds / 60L) % 60L);
        
        int second = (int) (daySeconds % 60L);
        
        calendar = Calendar.getInstance();
        // Calendar.set takes a 0-based month, hence month-1. set does not clear the milliseconds
        // that getInstance took from the current time.
        this.calendar.set(year, month-1, day, hour, minute, second);
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        
    }
    
    public String formatDate(){
        
    	int y = year;
    	
    	int m = month;
    	
    	int d = day;
    	
    	StringBuilder  s = new StringBuilder();
    	// Month and day get one leading zero when they are below 10. The year is appended
    	// unpadded.
    	s.append(y).append("-")
            .append(m<10?"0":"").append(m).append("-")
            .append(d<10?"0":"").append(d);
    
        return s.toString();
    }
    
    public String formatDateTime(){
        
        int y = year;
        
        int m = month;
        
        int d = day;
        
        int h = hour;
        
        int min = minute;
        
        int s1 = second;
        
        StringBuilder  s = new StringBuilder();
        s.append(y).append("-")
            .append(m<10?"0":"").append(m).append("-")
            .append(d<10?"0":"").append(d).append(" ")
            .append(h<10?"0":"").append(h).append(":")
            .append(min<10?"0":"").append(min).append(":")
            .append(s1<10?"0":"").append(s1);
    
        return s.toString();
    }
    
    @Override
    public String toString(){
        return formatDate();
    }
}
