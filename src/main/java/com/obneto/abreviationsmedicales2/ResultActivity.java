/*
 * Shows search results from the univ table for the keyword passed in the launching intent, and
 * lets the user toggle favorites and open look-ups in a browser. onCreate opens the database and
 * sets up the toolbar, then calls search, which appends every matching row to Words before
 * DataAdapter is bound over that list. Each row's star reads the current FAV value from the
 * database through getfavorit, then offers a dialog whose button writes FAV back and updates the
 * row's Data and icon. The two text links hand the lowercased word to startlarousse or
 * startwikipedia, which build an address and fire ACTION_VIEW.
 */
package com.obneto.abreviationsmedicales2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obneto.abreviationsmedicales2.DB.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class ResultActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private DataAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Static, so all instances share it; DataAdapter opens its own separate handle for its writes.
     */
    static SQLiteDatabase sqLiteDatabase;
    DBHelper databseHelper ;
    ArrayList<Data> Words=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_result);
        databseHelper=new DBHelper(this);
        sqLiteDatabase = databseHelper.getWritableDatabase();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Shows the up arrow, whose tap the navigation listener below handles by finishing the
        // activity.
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle("Resultats");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRecyclerView = (RecyclerView) findViewById(R.id.list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The keyword comes from the launching intent under this extra key; if the extra is
        // missing it is null, and the concatenation in search turns it into the text "null".
        String keywords = getIntent().getStringExtra("com.obneto.abreviationsmedicales.MESSAGE");
        search(keywords);


        // Binds a fresh adapter over Words whatever search did, so the list shows the loaded rows
        // either way.
        mAdapter = new DataAdapter(Words,R.layout.row_data,this);
        mRecyclerView.setAdapter(mAdapter);



// With no match, the snackbar offers a back action that leaves the screen.
if (Words.size()==0)
{
    Snackbar snackbar = Snackbar
            .make(findViewById(android.R.id.content), R.string.no_result, Snackbar.LENGTH_LONG)
            .setAction(R.string.back, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

    snackbar.show();
}

    }


    public void search(String d)
    {

        // Each term is wrapped in % so LIKE matches it anywhere in either column; for example d =
        // "card" becomes "%card%" and matches a word such as "insuffisance cardiaque". Binding the
        // terms as parameters keeps quotes in d from changing the query.
        String query = "select * from univ where ABREVIATION LIKE ? OR WORD LIKE ?;";
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{"%"+d+"%", "%"+d+"%"});
        while (cursor.moveToNext()) {
            // Same column order as elsewhere: the ID text parsed to int, then the abbreviation,
            // the word and the favorite flag.
            Data word  = new Data(Integer.parseInt(cursor.getString(0)),cursor.getString(1),cursor
                    .getString(2),cursor
                    .getString(3));
            Words.add(word);
        }
        cursor.close();
        // Called from onCreate before mAdapter exists, so the non-empty branch is the first to
        // bind an adapter.
        if (Words.size()==0)
        {Snackbar.make(mRecyclerView, "no such result", Snackbar.LENGTH_LONG)
                .show();}
        else
        { mAdapter = new DataAdapter(Words,R.layout.row_data,this);
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Binds Data rows to row_data views. It keeps a reference to the caller's list, so later
     * changes to that list, such as a changed favorite flag, are seen when a row is rebound.
     */
    public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {

        private List<Data> datas;
        private int rowLayout;
        public  Context mContext;
        DBHelper databseHelper ;
        SQLiteDatabase sqLiteDatabase;
        public DataAdapter(List<Data> datas, int rowLayout, Context context) {
            this.datas = datas;
            this.rowLayout = rowLayout;
            this.mContext = context;
            // Opens its own database handle, which the star dialogs and getfavorit use.
            databseHelper=new DBHelper(mContext);
            sqLiteDatabase = databseHelper.getWritableDatabase();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(rowLayout, viewGroup, false);
            // The int here is the view type. This adapter doesn't override
            // getItemViewType, so ViewHolder.viewType is always 0.
            return new ViewHolder(v,mContext,i);
        }
        /**
         * Lowercases the whole line, then uppercases the first letter at the start and after any
         * whitespace, period or apostrophe; for example "l'artère ok" becomes "L'Artère Ok".
         * Non-letters met before a letter do not reset the flag.
         */
        private String capitalize(final String line) {
            char[] chars = line.toLowerCase().toCharArray();
            boolean found = false;
            for (int i = 0; i < chars.length; i++) {
                if (!found && Character.isLetter(chars[i])) {
                    chars[i] = Character.toUpperCase(chars[i]);
                    found = true;
                } else if (Character.isWhitespace(chars[i]) || chars[i]=='.' || chars[i]=='\'') {
                    found = false;
                }
            }
            return String.valueOf(chars);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            final Data data = datas.get(i);
            // Both fields are shown uppercased, so the star handlers lowercase the shown text to
            // look rows up; that lookup only matches rows whose stored values are lowercase.
            viewHolder.abreviation.setText(data.abreviation.toUpperCase());
            viewHolder.word.setText(data.word.toUpperCase());
            // Only the exact string "1" shows the filled icon; any other value shows the outline
            // star.
            if (datas.get(i).favorite.equals("1"))
            {
                viewHolder.star.setImageResource(R.drawable.favorite);

            }
            else
            viewHolder.star.setImageResource(R.drawable.star);

        }

        @Override
        public int getItemCount() {
            // Treats a null list as empty.
            return datas == null ? 0 : datas.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            int viewType;
            public TextView abreviation,word,larousse,wikipedia;
            public ImageView star;

private Context context;
            public ViewHolder(final View itemView ,Context mContext,final int viewType) {
              super(itemView);
                this.context = mContext;
                this.viewType=viewType;
                abreviation = (TextView) itemView.findViewById(R.id.abreviation);
                word = (TextView) itemView.findViewById(R.id.word);
                larousse = (TextView) itemView.findViewById(R.id.larousse);
                // Passes the shown word, lowercased, to the activity's startlarousse.
                larousse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startlarousse(word.getText().toString().toLowerCase());
                    }
                });
                wikipedia = (TextView) itemView.findViewById(R.id.wikipedia);
                wikipedia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startwikipedia(word.getText().toString().toLowerCase());
                    }
                });
                star = (ImageView) itemView.findViewById(R.id.star);
                star.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current flag is read from the database rather than from the bound
                        // Data, so the dialog matches the stored state; "1" opens the removal
                        // dialog and any other value the add dialog.
                        if (!ViewHolder.this.getfavorit(abreviation.getText().toString()
                                .toLowerCase(),word.getText().toString().toLowerCase())
                                .equals("1")) {
                            final AlertDialog.Builder builder = new AlertDialog.Builder(context);


                            builder.setTitle(abreviation.getText().toString().toUpperCase());
                            builder.setMessage(word.getText().toString());
                            builder.setNegativeButton("ajouter aux favoris", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                        // Matches on abbreviation and word rather than on ID, so
                                        // every univ row with that pair is updated.
                                        sqLiteDatabase.execSQL("update univ set FAV='1' where " +
                                                "ABREVIATION=? AND WORD=?;",
                                                new Object[]{abreviation.getText().toString().toLowerCase(),
                                                        word.getText().toString().toLowerCase()}
                                        );

                                    // The favorite field is kept in step, since onBindViewHolder
                                    // reads it when the row is rebound.
                                    datas.get(getAdapterPosition()).favorite = "1";
                                    star.setImageResource(R.drawable.favorite);

                                }
                            });
                            builder.setPositiveButton("OK", null);

                            AlertDialog b1 = builder.create();
                            b1.show();
                        }

                        else
                        {
                            final AlertDialog.Builder builder = new AlertDialog.Builder(context);


                            builder.setTitle(abreviation.getText().toString().toUpperCase());
                            builder.setMessage(word.getText().toString());
                            builder.setNegativeButton("effacer des favoris", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Mirrors the add branch: clears FAV for every row with that
                                    // pair, then resets the bound Data and the icon.
                                    sqLiteDatabase.execSQL("update univ set FAV='0' where " +
                                            "ABREVIATION=? AND WORD=?;",
                                            new Object[]{abreviation.getText().toString().toLowerCase(),
                                                    word.getText().toString().toLowerCase()}
                                    );

                                    datas.get(getAdapterPosition()).favorite = "0";
                                    star.setImageResource(R.drawable.star);

                                }
                            });
                            builder.setPositiveButton("OK", null);

                            AlertDialog b1 = builder.create();
                            b1.show();
                        }

                    }
                });
            }
            /**
             * Returns "0" when no row matches; when several match, the loop keeps overwriting fav,
             * so the last row read decides.
             */
            public String getfavorit(String s,String s2)
            {String fav="0";

                String query = "select * from univ where ABREVIATION=? AND WORD=?;";
                Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{s, s2});
                while (cursor.moveToNext()) {
                    Data word  = new Data(Integer.parseInt(cursor.getString(0)),cursor.getString(1),cursor
                            .getString(2),cursor
                            .getString(3));
                    fav=word.favorite;
                }
                cursor.close();

                return fav;
            }
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item goes back as the back button does; other items fall through to the default
        // handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }

    }

    /**
     * Keeps only the text before the first " ou " and joins its words with '+', then opens the
     * Larousse medical search for it; for example "infarctus du myocarde ou im" searches
     * "infarctus+du+myocarde". Text without " ou " is used whole.
     */
    public void startlarousse(String s)
    {
        String j;

        if (s.contains(" ou ")) {
            j = s.substring(0, s.indexOf(" ou "));
           j  = j .replaceAll(" ", "+");
            String url = "http://www.larousse.fr/archives/rechercher?q=" + j + "&base=medical";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
        else {
            j = s.replaceAll(" ", "+");
            String url = "http://www.larousse.fr/archives/rechercher?q=" + j + "&base=medical";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
    }
    /**
     * Trims at the first " ou " as startlarousse does, but joins words with '_' to form a French
     * Wikipedia article path; for example "tension artérielle" opens the article
     * "tension_artérielle".
     */
    public void startwikipedia(String s)
    {
        String j ;

        if (s.contains(" ou ")) {
            j = s.substring(0, s.indexOf(" ou "));
             j  = j .replaceAll(" ", "_");
            String url = "https://fr.wikipedia.org/wiki/" + j ;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
        else {
            j = s.replaceAll(" ", "_");
            String url = "https://fr.wikipedia.org/wiki/" + j ;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
    }
}
