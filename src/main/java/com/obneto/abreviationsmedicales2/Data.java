/*
 * Holds one abbreviation entry: a row ID, the abbreviation, its word, and a favorite flag that the
 * screens compare with the string "1".
 */
package com.obneto.abreviationsmedicales2;

public class Data {
    int ID;
    public String abreviation,word,favorite;

    Data(String abreviation, String word,String favorite) {
        this.abreviation = abreviation;
        this.word = word;
        this.favorite = favorite;
    }

    public Data(String abreviation, String word) {
        this.abreviation = abreviation;
        this.word = word;
    }
    public Data(int ID, String abreviation, String word, String favorite) {
        this.ID = ID;
        this.abreviation = abreviation;
        this.word = word;
        this.favorite = favorite;
    }

    public Data() {
    }

    /**
     * Used for MYWORDS rows, which carry no favorite value, so favorite stays null.
     */
    public Data(int ID, String abreviation, String word  ) {
        this.ID = ID;
        this.abreviation = abreviation;
        this.word = word;

    }


}
