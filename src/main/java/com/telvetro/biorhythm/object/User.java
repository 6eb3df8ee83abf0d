/*
 * Plain public-field record holding a long rId, a name, setName and year, month and date ints.
 */
package com.telvetro.biorhythm.object;

public class User {
    public long rId;
    public String name;
    public int setName;
    public int year;
    public int month;
    public int date;
}
