/*
 * Checks DataManager's shared list and its search: a query matches an entry if any of its words
 * does, extra spaces change nothing, and an empty query returns every entry.
 */
package com.obneto.abreviationsmedicales2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class DataManagerTest {

    /**
     * Flattens each entry to "abreviation: word", keeping getDatas' order, so whole result lists
     * compare as strings.
     */
    static List<String> words(List<Data> datas) {
        List<String> words = new ArrayList<>();
        for (Data d : datas) words.add(d.abreviation + ": " + d.word);
        return words;
    }

    @Test
    public void getDatasMatchesTheQueryOrAnyOfItsWords() {
        DataManager manager = DataManager.getInstance();
        // Both entries come back although only the second contains "gras": one matching word is
        // enough.
        assertEquals(List.of("aa: aorte abdominale ou acide aminé", "ag: anesthésie générale ou acide gras"),
                words(manager.getDatas("acide gras")));
        List<String> avf = words(manager.getDatas("AVF"));
        // Upper-case AVF still finds the lower-case entries; contains leaves their order and any
        // other hits unchecked.
        assertTrue(avf.contains("avf, avl, avr: dérivations électrocardiographiques unipolaires"));
        assertTrue(avf.contains("avf: algie vasculaire de la face"));
    }

    @Test
    public void getInstanceHoldsTheWholeList() {
        assertSame(DataManager.getInstance(), DataManager.getInstance());
        assertEquals(657, DataManager.getInstance().getDatas1().size());
    }

    @Test
    public void emptyWordMatchesNothingButEmptyKeyMatchesAll() {
        DataManager manager = DataManager.getInstance();
        // A doubled or leading space yields the same list, so the empty pieces left by splitting
        // add no matches.
        assertEquals(words(manager.getDatas("acide gras")), words(manager.getDatas("acide  gras")));
        assertEquals(words(manager.getDatas("acide gras")), words(manager.getDatas(" acide gras")));
        // The empty query itself, however, returns all 657 entries.
        assertEquals(657, manager.getDatas("").size());
    }
}
