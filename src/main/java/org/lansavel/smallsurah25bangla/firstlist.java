/*
 * Holds one row of the surah list: the surah number as an int for navigation and as a
 * Bengali-digit string for display, its English name and meaning, its Bengali name, where it was
 * revealed and its ayah count. Values are fixed at construction and are read only through the
 * getters.
 */
package org.lansavel.smallsurah25bangla;

public class firstlist {
	private int SurahNo;
	private String SurahNoB;
	private String SurahNameEnglish;
	private String SurahNameEnglishMeaning;
	private String SurahNameBengali;
	private String RevealedAt;
	private String AyahCount;
	private String SurahNameArabic;

	/**
	 * The arguments are stored in this order, matching the calls in MainActivity's list. AyahCount
	 * is kept as a display string in Bengali digits, so it can't be used as a number without
	 * parsing.
	 */
	public firstlist(int SurahNo, String SurahNoB,String SurahNameEnglish, String SurahNameEnglishMeaning, String SurahNameBengali, String RevealedAt, String AyahCount) {
		this.SurahNo = SurahNo;
		this.SurahNoB = SurahNoB;
		this.SurahNameEnglish = SurahNameEnglish;
		this.SurahNameEnglishMeaning = SurahNameEnglishMeaning;
		this.SurahNameBengali = SurahNameBengali;
		this.RevealedAt = RevealedAt;
		this.AyahCount = AyahCount;
	}
	public int getSurahNo() {
		return SurahNo;
	}
	public String getSurahNoB() {
		return SurahNoB;
	}
	public String getSurahNameEnglish() {
		return SurahNameEnglish;
	}
	public String getSurahNameEnglishMeaning() {
		return SurahNameEnglishMeaning;
	}
	public String getSurahNameBengali() {
		return SurahNameBengali;
	}
	public String getRevealedAt() { return RevealedAt; }
	public String getAyahCount() { return AyahCount; }
}
