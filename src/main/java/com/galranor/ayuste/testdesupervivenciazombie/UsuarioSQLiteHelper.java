/*
 * Creates the Puntos table, with a Nick text column and a Punto integer column, the first time the
 * database file is opened. It then reads every row back as display strings sorted by score, for
 * the Top10 screen.
 */
package com.galranor.ayuste.testdesupervivenciazombie;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class UsuarioSQLiteHelper  extends SQLiteOpenHelper {

    String sql = "Create table Puntos (Nick TEXT, Punto INTEGER)";



    public UsuarioSQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }




    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(sql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(sql);

    }

    //Almacenar los datos para volcarlos en el ListView

    public ArrayList llenar_lv()
    {
        ArrayList lista;


        lista = new ArrayList();

        SQLiteDatabase bd = this.getWritableDatabase();

        // SELECT * returns columns in table order, so index 0 is Nick and index 1 is Punto in the
        // loop below.
        Cursor c = bd.rawQuery("SELECT * FROM Puntos order by Punto ASC", null);


        // moveToFirst() returns false for an empty table, so an empty list is returned.
        if (c.moveToFirst())
        {
            do
            {
                // A row with Nick "Zed" and Punto 50 becomes "Puntos de Supervivencia: 50
                // Zed".
                lista.add("Puntos de Supervivencia: "+c.getString(1)+"          "+ c.getString(0));
            } while(c.moveToNext());
        }
        c.close();
        bd.close();
        return lista;
    }
}
