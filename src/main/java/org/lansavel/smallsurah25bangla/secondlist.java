/*
 * Holds one ayah: its number as an int and as a Bengali-digit display string, its text in Arabic,
 * Bengali and English, and an int Sajdah value. Every field is set by the constructor and is read
 * only through the getters.
 */
package org.lansavel.smallsurah25bangla;

public class secondlist {
    private int AyahNo;
    private String AyahNoB;
    private String AyahArabic;
    private String AyahBengali;
    private String AyahEnglish;
    private int Sajdah;

    /**
     * The arguments map one to one onto the fields in the order shown, and the texts are stored
     * exactly as passed.
     */
    public secondlist(int AyahNo,String AyahNoB,String AyahArabic,String AyahBengali,String AyahEnglish, int Sajdah) {
        this.AyahNo = AyahNo;
        this.AyahNoB = AyahNoB;
        this.AyahArabic = AyahArabic;
        this.AyahBengali = AyahBengali;
        this.AyahEnglish = AyahEnglish;
        this.Sajdah = Sajdah;
    }
    public int getAyahNo() {
        return AyahNo;
    }
    public String getAyahNoB() { return AyahNoB; }
    public String getAyahArabic() {
        return AyahArabic;
    }
    public String getAyahBengali() {
        return AyahBengali;
    }
    public String getAyahEnglish() {
        return AyahEnglish;
    }
    public int getSajdah() {
        return Sajdah;
    }
}
