/*
 * Drives ResultActivity through an intent carrying the search text, and checks the rows, the
 * no-result snackbar, the star with its confirmation dialog, the two lookup buttons and the up
 * arrow. Its static helpers (search, row, press, find, fav) are shared with MainActivityTest. They
 * idle the main looper after each step, so posted layout and dialog work has run before anything
 * is read.
 */
package com.obneto.abreviationsmedicales2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.obneto.abreviationsmedicales2.DB.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    /**
     * setup creates, starts and resumes; the idle afterwards lets the RecyclerView lay out, so row
     * can find holders.
     */
    static ResultActivity search(String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("com.obneto.abreviationsmedicales.MESSAGE", text);
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static ResultActivity.DataAdapter.ViewHolder row(ResultActivity activity, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        // null for any position not laid out, so only rows that fit on screen can be fetched.
        return (ResultActivity.DataAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** Presses a button of the dialog on show and returns its text. */
    static String press(int which) {
        // The latest dialog shown, cast to the support AlertDialog to reach the button by its
        // constant.
        Button button = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which);
        // Read before the click, because the click may dismiss the dialog.
        String text = button.getText().toString();
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return text;
    }

    static View find(View view, String text) {
        // Depth-first, in child order. Buttons count too, being TextViews, and only an exact text
        // match is returned, else null.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Reads the flag straight from univ: the abbreviation must exist there, and with several rows
     * only the first counts.
     */
    static String fav(String abreviation) {
        Cursor cursor = new DBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("select FAV from univ where ABREVIATION=?", new String[]{abreviation});
        cursor.moveToFirst();
        return cursor.getString(0);
    }

    static int drawn(ResultActivity.DataAdapter.ViewHolder holder) {
        // The resource the star's current drawable came from, which tells the two icons apart.
        return shadowOf(holder.star.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void searchListsMatchingEntries() {
        ResultActivity activity = search("avf");
        // "avf" gives two rows, both shown in upper case whatever the stored case.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals("AVF, AVL, AVR", row(activity, 0).abreviation.getText().toString());
        assertEquals("DÉRIVATIONS ÉLECTROCARDIOGRAPHIQUES UNIPOLAIRES", row(activity, 0).word.getText().toString());
        assertEquals("AVF", row(activity, 1).abreviation.getText().toString());
        assertEquals("ALGIE VASCULAIRE DE LA FACE", row(activity, 1).word.getText().toString());
    }

    @Test
    public void noMatchShowsSnackbarWhoseActionGoesBack() {
        ResultActivity activity = search("zzz");
        // Moves the looper clock two seconds on, so timed work has run before the snackbar is
        // searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount());
        View content = activity.findViewById(android.R.id.content);
        assertTrue(find(content, activity.getString(R.string.no_result)) != null);
        // The snackbar's action finishes the activity.
        find(content, activity.getString(R.string.back)).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void starAddsAndRemovesFavorite() {
        ResultActivity activity = search("bpco");
        ResultActivity.DataAdapter.ViewHolder holder = row(activity, 0);
        // The dialog offers to add, and its negative button confirms: the flag becomes "1" and the
        // icon changes.
        holder.star.performClick();
        assertEquals("ajouter aux favoris", press(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("1", fav("bpco"));
        assertEquals(R.drawable.favorite, drawn(holder));

        // The same star now offers removal: the dialog text follows the current state.
        holder.star.performClick();
        assertEquals("effacer des favoris", press(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("0", fav("bpco"));
        assertEquals(R.drawable.star, drawn(holder));
    }

    @Test
    public void reboundRowShowsFavorite() {
        ResultActivity activity = search("a");
        ResultActivity.DataAdapter.ViewHolder holder = row(activity, 0);
        holder.star.performClick();
        press(DialogInterface.BUTTON_NEGATIVE);
        ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().bindViewHolder(holder, 0);
        // Rebinding the holder, as recycling a scrolled-off row would, still shows the filled
        // star.
        assertEquals(R.drawable.favorite, drawn(holder));
    }

    @Test
    public void larousseLooksUpTheMeaning() {
        ResultActivity activity = search("bpco");
        // Compared in lower case, so the check ignores the case of the text the activity builds:
        // the words of the meaning joined by '+'.
        row(activity, 0).larousse.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.larousse.fr/archives/rechercher?q=bronco-pneumopathie+chroniqu+obstructive&base=medical",
                intent.getDataString().toLowerCase());
    }

    @Test
    public void wikipediaLooksUpTheMeaning() {
        ResultActivity activity = search("bpco");
        row(activity, 0).wikipedia.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://fr.wikipedia.org/wiki/bronco-pneumopathie_chroniqu_obstructive",
                intent.getDataString().toLowerCase());
    }

    @Test
    public void lookupsTakeThePartBeforeOu() {
        // With "ou" in the meaning, only the part before it is looked up, its spaces turned into
        // '+' for one button and '_' for the other.
        ResultActivity activity = search("aorte abdominale");
        row(activity, 0).larousse.performClick();
        assertEquals("http://www.larousse.fr/archives/rechercher?q=aorte+abdominale&base=medical",
                shadowOf(activity).getNextStartedActivity().getDataString().toLowerCase());
        row(activity, 0).wikipedia.performClick();
        assertEquals("https://fr.wikipedia.org/wiki/aorte_abdominale",
                shadowOf(activity).getNextStartedActivity().getDataString().toLowerCase());
    }

    @Test
    public void upArrowCloses() {
        ResultActivity activity = search("bpco");
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // The up arrow is the toolbar's ImageButton child; clicking it must finish the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }
}
