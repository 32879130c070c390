/*
 * Lists the univ rows whose FAV column is '1' and lets the user clear a favorite from a dialog.
 * onCreate opens the writable database into a static field. onCreateView then calls search to fill
 * Words, shows either the empty-state text or the list layout, and binds MyAdapter over Words.
 * Tapping a row sets its FAV to '0', drops it from Words and rebinds the adapter.
 */
package com.obneto.abreviationsmedicales2;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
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

import com.obneto.abreviationsmedicales2.DB.DBHelper;

import java.util.ArrayList;

public class FavoriteFragment extends Fragment {
    /**
     * Static, so every instance of this class shares the handle, and each onCreate replaces it
     * with a newly opened database.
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

        final  View v = inflater.inflate(R.layout.favorite_fragment, container,false);
        final TextView edt = (TextView) v.findViewById(R.id.favtext);
        // Must run before the size check below, since the choice between the empty text and the
        // list depends on what it loads into Words.
        search();
        final LinearLayout ll = (LinearLayout) v.findViewById(R.id.ll);
        list1=(ListView) v.findViewById(R.id.lisview1);

        // With no favorites the favtext message shows and the list container is hidden; otherwise
        // the reverse.
        if (Words.size()==0)
        {edt.setVisibility(View.VISIBLE);
            ll.setVisibility(View.INVISIBLE);}
        else
        {edt.setVisibility(View.INVISIBLE);
            ll.setVisibility(View.VISIBLE);}
        final MyAdapter m1 = new MyAdapter(getActivity(),Words);
        list1.setAdapter(m1);




        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {

                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());



                // The title is uppercased to match the list row, while the message shows the word
                // as stored.
                builder.setTitle(Words.get(position).abreviation.toUpperCase());

                builder.setMessage(Words.get(position).word);
                builder.setNegativeButton("Effacer des favoris", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The ID is an int parsed in search, so only the row with that ID has its
                        // FAV set to '0'.
                        sqLiteDatabase.execSQL("update univ set FAV='0' where ID="+Words.get(position).ID+";");
                        Words.remove(position);
                        // Setting the same adapter again makes the ListView redraw from Words,
                        // which no longer holds the removed entry.
                        list1.setAdapter(m1);

                    }
                });
                builder.setPositiveButton("OK", null);

                AlertDialog b1 = builder.create();
                b1.show();
            }
        });



        return v;
    }
    public void search()
    {

        // FAV is compared as the text '1'; rows holding any other value are left out.
        String query = "select * from univ where FAV ='1';";
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        while (cursor.moveToNext()) {
            // Columns are read by position: 0 is the ID as text parsed to int (a non-numeric value
            // throws NumberFormatException), 1 the abbreviation, 2 the word, 3 the favorite flag.
            Data word  = new Data(Integer.parseInt(cursor.getString(0)),cursor.getString(1),cursor
                    .getString(2),cursor
                    .getString(3));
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



    public class MyAdapter extends ArrayAdapter {

        Context context;
        ArrayList<Data> title;

        public  MyAdapter (Context context, ArrayList<Data> titles)
        {   super(context,R.layout.single_list_item,R.id.textView7,titles);

            this.context=context;
            this.title=titles;
        }


        /**
         * Inflates a new row for every position without reusing convertView; the star always shows
         * the favorite icon, since every entry listed here is a favorite.
         */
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
