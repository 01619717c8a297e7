package com.module.start.bean;

/**
 * The server's default birthday year and the allowed year range of the sign-up birthday picker,
 * for each gender.
 */
public class RegisterBirthdayDefBean {
    private int maleBirthdayDefaultYear;
    private int femaleBirthdayDefaultYear;
    private int maleBirthdayMinYear;
    private int maleBirthdayMaxYear;
    private int femaleBirthdayMinYear;
    private int femaleBirthdayMaxYear;

    public int getMaleBirthdayDefaultYear() {
        return maleBirthdayDefaultYear;
    }

    public int getFemaleBirthdayDefaultYear() {
        return femaleBirthdayDefaultYear;
    }

    public int getMaleBirthdayMinYear() {
        return maleBirthdayMinYear;
    }

    public int getMaleBirthdayMaxYear() {
        return maleBirthdayMaxYear;
    }

    public int getFemaleBirthdayMinYear() {
        return femaleBirthdayMinYear;
    }

    public int getFemaleBirthdayMaxYear() {
        return femaleBirthdayMaxYear;
    }
}
