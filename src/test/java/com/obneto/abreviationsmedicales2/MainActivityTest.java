/*
 * Drives MainActivity and its two tab fragments under Robolectric: the search hand-off, the empty
 * and filled states of both lists, removing favorites, and adding and deleting the user's
 * abbreviations. The helpers start the activity on a tab, find views inside whichever fragment the
 * container holds, tap rows and fill the add dialog, while press, fav and find come from
 * ResultActivityTest. Each test checks the screen and also reads the tables straight through
 * DBHelper. Rows are seeded with SQL before the activity starts, because the fragments read the
 * database when their view is built.
 */
package com.obneto.abreviationsmedicales2;

import static com.obneto.abreviationsmedicales2.ResultActivityTest.fav;
import static com.obneto.abreviationsmedicales2.ResultActivityTest.find;
import static com.obneto.abreviationsmedicales2.ResultActivityTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.obneto.abreviationsmedicales2.DB.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start(int tab) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(tab).select();
        // setup already committed the favorites fragment in onResume, and selecting tab 1 commits
        // MyWords. Idling runs the pending commits. Selecting tab 0 is a reselect, so onResume's
        // fragment stays.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Looks only inside the fragment on show, so ids used by both fragments, such as lisview1 and
     * ll, resolve to the visible one.
     */
    static View view(MainActivity activity, int id) {
        return shown(activity).getView().findViewById(id);
    }

    /**
     * performItemClick with a null view still calls the list's item click listener for that
     * position.
     */
    static void tap(MainActivity activity, int position) {
        ListView list = (ListView) view(activity, R.id.lisview1);
        list.performItemClick(null, position, 0);
    }

    static void addWord(MainActivity activity, String abreviation, String word) {
        FloatingActionMenu menu = (FloatingActionMenu) view(activity, R.id.menu1);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (menu.getChildAt(i) instanceof FloatingActionButton
                    && "Nouvelle Abreviation".equals(((FloatingActionButton) menu.getChildAt(i)).getLabelText())) {
                // Clicks each menu child labelled "Nouvelle Abreviation" to open the add dialog.
                menu.getChildAt(i).performClick();
            }
        }
        // Idling shows the dialog; its two fields then take the abbreviation and its meaning
        // before the positive button, labelled "Ajouter", is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etinfo)).setText(abreviation);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etcontanct)).setText(word);
        assertEquals("Ajouter", press(DialogInterface.BUTTON_POSITIVE));
    }

    static int rows(MainActivity activity) {
        // The adapter's count, the rows the list holds, whether or not they fit on screen.
        return ((ListView) view(activity, R.id.lisview1)).getAdapter().getCount();
    }

    static long myWords() {
        // Counts the table itself, so it is independent of what the list shows.
        return DatabaseUtils.queryNumEntries(
                new DBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase(), "MYWORDS");
    }

    /** Hosts the fragment, then pauses and resumes it without recreating its view. */
    static View pausedAndResumed(Fragment fragment) {
        // A plain host activity, so MainActivity's onResume cannot replace the fragment. commitNow
        // attaches it at once, so its view exists before the pause.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        host.pause().resume();
        // The same view as before the pause, so clicks test the listeners set when it was built.
        return fragment.getView();
    }

    @Test
    public void launcherSearchesAndShowsBothTabs() {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent taken from the manifest must name MainActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.search)).setText("bpco");
        activity.findViewById(R.id.button).performClick();
        // Robolectric records the intent without starting ResultActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bpco", next.getStringExtra("com.obneto.abreviationsmedicales.MESSAGE"));
        // After setup the first tab's fragment is already in the container, with no tap.
        assertTrue(shown(activity) instanceof FavoriteFragment);
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof MyWords);
    }

    @Test
    public void noFavoriteShowsTheEmptyText() {
        MainActivity activity = start(0);
        // With no row flagged, the empty text shows and the list's container is INVISIBLE rather
        // than GONE.
        assertEquals(View.VISIBLE, view(activity, R.id.favtext).getVisibility());
        assertEquals(View.INVISIBLE, view(activity, R.id.ll).getVisibility());
    }

    @Test
    public void favoritesAreListedAndRemovedByTap() {
        // Flags two entries before start, so the fragment's first read lists both.
        new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("update univ set FAV='1' where ABREVIATION IN ('bpco','ecg');");
        MainActivity activity = start(0);
        assertEquals(2, rows(activity));
        assertEquals(View.VISIBLE, view(activity, R.id.ll).getVisibility());
        // Row 0 is bpco: tapping it and pressing the negative button removes it.
        tap(activity, 0);
        assertEquals("Effacer des favoris", press(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(1, rows(activity));
        // Only bpco's flag is reset, and a new search still finds it: removing a favorite keeps
        // the entry.
        assertEquals("0", fav("bpco"));
        assertEquals("1", fav("ecg"));
        assertEquals(1, ((RecyclerView) ResultActivityTest.search("bpco")
                .findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void favoriteAddedInResultsIsListedOnReturn() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        // Stopping first means the return below runs onResume again, as it does after coming back
        // from ResultActivity.
        controller.pause().stop();
        ResultActivityTest.row(ResultActivityTest.search("bpco"), 0).star.performClick();
        // The negative button confirms adding the favorite, as ResultActivityTest shows.
        press(DialogInterface.BUTTON_NEGATIVE);
        // onResume calls showTab, whose new FavoriteFragment reads the updated flag, so one row is
        // listed.
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows(controller.get()));
    }

    @Test
    public void listsKeepTheirRowsAfterPauseAndResume() {
        SQLiteDatabase db = new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // One favorite and one own word, so each list has a row 0 to tap.
        db.execSQL("update univ set FAV='1' where ABREVIATION='bpco';");
        db.execSQL("insert into MYWORDS values (NULL,'ecg','électrocardiogramme');");

        ((ListView) pausedAndResumed(new FavoriteFragment()).findViewById(R.id.lisview1)).performItemClick(null, 0, 0);
        // The row still opens its dialog after the pause and resume. For favorites the negative
        // button removes, for own words the positive one deletes.
        assertEquals("Effacer des favoris", press(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("0", fav("bpco"));

        ((ListView) pausedAndResumed(new MyWords()).findViewById(R.id.lisview1)).performItemClick(null, 0, 0);
        assertEquals("Effacer de mes abreviations", press(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, myWords());
    }

    @Test
    public void myAbbreviationsAreAddedAndDeleted() {
        // Tab 1 puts MyWords in the container.
        MainActivity activity = start(1);
        addWord(activity, "ecg", "électrocardiogramme");
        assertEquals(1, myWords());
        assertEquals(1, rows(activity));

        // Seven letters is over the limit: the table keeps one row and the length message appears
        // somewhere in the window.
        addWord(activity, "abcdefg", "trop long");
        assertEquals(1, myWords());
        assertTrue(find(activity.getWindow().getDecorView(), "maximum languer d'abreviation est 6 character") != null);

        tap(activity, 0);
        assertEquals("Effacer de mes abreviations", press(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, myWords());
        assertEquals(0, rows(activity));
    }

    @Test
    public void firstAddShowsTheList() {
        MainActivity activity = start(1);
        addWord(activity, "ecg", "électrocardiogramme");
        // The first add hides the empty text and shows the list without reloading the tab.
        assertEquals(View.INVISIBLE, view(activity, R.id.mywordtext).getVisibility());
        assertEquals(View.VISIBLE, view(activity, R.id.ll).getVisibility());
    }

    @Test
    public void deleteAfterAddShowsWhatIsLeft() {
        MainActivity activity = start(1);
        addWord(activity, "ecg", "électrocardiogramme");
        addWord(activity, "irm", "imagerie par résonance magnétique");
        // With two words, deleting row 0 leaves one row both on screen and in the table.
        tap(activity, 0);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, rows(activity));
        assertEquals(1, myWords());
    }
}
