/*
 * Lists every row of the MYWORDS table, lets the user delete one from a dialog, and adds new
 * entries through a floating action menu. onCreate stores the writable database in a static field.
 * onCreateView runs search to fill Words before choosing between the empty-state text and the
 * list, and MyAdapter renders Words. Adding a word inserts into MYWORDS, then replaces Words with
 * a fresh reload and binds a new adapter to it.
 */
package com.obneto.abreviationsmedicales2;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.obneto.abreviationsmedicales2.DB.DBHelper;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;

public class MyWords  extends Fragment {
    /**
     * Static and separate from FavoriteFragment's field; each onCreate reopens the database and
     * overwrites it.
     */
    static SQLiteDatabase sqLiteDatabase;
    DBHelper databseHelper ;
    ArrayList<Data> Words = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        databseHelper=new DBHelper(getActivity());


        sqLiteDatabase = databseHelper.getWritableDatabase();

    }

    ListView list1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        final  View v = inflater.inflate(R.layout.about_fragment, container,false);

        final TextView edt = (TextView) v.findViewById(R.id.mywordtext);
        // Runs before the size check, so the empty-state choice reflects the rows just loaded.
        search();

        final LinearLayout ll = (LinearLayout) v.findViewById(R.id.ll);
        list1=(ListView) v.findViewById(R.id.lisview1);

        if (Words.size()==0)
        {edt.setVisibility(View.VISIBLE);
            ll.setVisibility(View.INVISIBLE);}
        else
        {edt.setVisibility(View.INVISIBLE);
            ll.setVisibility(View.VISIBLE);}
        final    MyAdapter m1 = new MyAdapter(getActivity(),Words);
        list1.setAdapter(m1);

            list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {

                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());



                    // Unlike the list row, the title is not uppercased, so it shows the
                    // abbreviation as typed.
                    builder.setTitle(Words.get(position).abreviation);

                    builder.setMessage(Words.get(position).word);
                    builder.setPositiveButton("Effacer de mes abreviations", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Deletes by the int ID read in search, then removes the same index
                            // from Words so the list and the table stay aligned.
                            sqLiteDatabase.execSQL("delete from MYWORDS where ID="+Words.get(position).ID+";");
                            Words.remove(position);
                            // A new adapter over the shortened list makes the ListView redraw.
                            list1.setAdapter(new MyAdapter(getActivity(),Words));


                        }
                    });
                    builder.setNegativeButton("OK", null);

                    AlertDialog b1 = builder.create();
                    b1.show();
                }
            });

        // The add button is built in code and appended to the menu declared in the layout.
        final FloatingActionMenu menu1 = (FloatingActionMenu) v.findViewById(R.id.menu1);
        final FloatingActionButton newWordButton = new FloatingActionButton(getActivity());
        newWordButton.setButtonSize(FloatingActionButton.SIZE_MINI);
        newWordButton.setLabelText("Nouvelle Abreviation");
        newWordButton.setImageResource(R.drawable.speech);
        menu1.addMenuButton(newWordButton);
        newWordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), newWordButton.getLabelText()
                        , Toast.LENGTH_SHORT).show();
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                final MaterialEditText abreviation,word;
                LayoutInflater lai = getActivity().getLayoutInflater();
                // Inflated with no parent because the dialog attaches it through setView.
                View dialogView = lai.inflate(R.layout.newword, null);
                abreviation = (MaterialEditText) dialogView.findViewById(R.id.etinfo);
                word = (MaterialEditText) dialogView.findViewById(R.id.etcontanct);
                builder.setView(dialogView);
                builder.setTitle("Nouvelle Abreviation");

                builder.setPositiveButton("Ajouter", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Abbreviations longer than six characters are refused with a snackbar and
                        // nothing is written; for example "ABCDEFG" (7) is refused while "ABCDEF"
                        // (6) is stored. The dialog still closes in either branch.
                        if (abreviation.getText().toString().length()>6)
                        {
                            Snackbar.make(getView(), "maximum languer d'abreviation est 6 character", Snackbar.LENGTH_LONG)
                                    .show();
                        }
                        else {

                            // Passes NULL for the first column and binds the abbreviation and word
                            // as parameters, so quotes in the typed text don't break the
                            // statement.
                            sqLiteDatabase.execSQL("insert into MYWORDS values (NULL,?,?);",
                                    new Object[]{abreviation.getText().toString(), word.getText().toString()});
                            // Words is replaced and then fully reloaded by search, so the new
                            // entry appears once and earlier rows are not duplicated; the old
                            // adapter still points at the old list, hence the new one.
                            Words=new ArrayList<>();
                            search();
                            final MyAdapter m2 = new MyAdapter(getActivity(),Words);
                            list1.setAdapter(m2);
                            // After a successful insert the table holds at least one row, so the
                            // list is shown and the empty text hidden.
                            edt.setVisibility(View.INVISIBLE);
                            ll.setVisibility(View.VISIBLE);
                        }


                    }
                });
                builder.setNegativeButton("Annuler", null);

                AlertDialog b1 = builder.create();
                b1.show();
                // Collapses the floating menu once the dialog is up.
                menu1.close(true);
            }

        });

        return v;
    }
    public void search()
    {

        // There is no ORDER BY, so rows come in whatever order SQLite returns them.
        String query = "select * from MYWORDS;";
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        while (cursor.moveToNext()) {
            // Only columns 0 to 2 are read: the ID parsed from text, the abbreviation and the
            // word; favorite stays null.
            Data word  = new Data(Integer.parseInt(cursor.getString(0)),cursor.getString(1),cursor.getString(2));
            Words.add(word);
        }
        cursor.close();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A fresh list keeps the next search() from appending duplicates to the entries already
        // loaded, while a view that stays keeps the list its adapter shows.
        Words = new ArrayList<>();
    }



    /**
     * Renders each row the same way as FavoriteFragment's adapter, with the star always shown as a
     * favorite and a new row view inflated for each position.
     */
    public class MyAdapter extends ArrayAdapter {

        Context context;
        ArrayList<Data> title;

        public  MyAdapter (Context context, ArrayList<Data> titles)
        {   super(context,R.layout.single_list_item,R.id.textView7,titles);

            this.context=context;
            this.title=titles;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = layoutInflater.inflate(R.layout.single_list_item,parent,false);

            TextView tv1 = (TextView) v.findViewById(R.id.textView7);
            TextView tv2 = (TextView) v.findViewById(R.id.textView8);

            tv1.setText(title.get(position).abreviation.toUpperCase());
            tv2.setText(title.get(position).word);
            ImageView star = (ImageView) v.findViewById(R.id.star);
            star.setImageResource(R.drawable.favorite);
            star.setVisibility(View.VISIBLE);


            return v;
        }
    }
}
