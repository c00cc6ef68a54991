/*
 * Lists every saved nick and score from the Puntos database with the highest score first. It does
 * this by reversing the ascending list built by UsuarioSQLiteHelper.llenar_lv and binding that
 * list to a ListView.
 */
package com.galranor.ayuste.testdesupervivenciazombie;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Collections;
import java.util.List;

public class Top10 extends AppCompatActivity {

    ListView lv;
    ArrayAdapter adaptador;
    List<String> lista;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top10);

        lv = (ListView) findViewById(R.id.lista);

        //recuperamos la informacion desde la base de datos
        UsuarioSQLiteHelper adminUsuario = new UsuarioSQLiteHelper(this.getApplicationContext(), "Puntos", null, 1);
        lista = adminUsuario.llenar_lv();

        // llenar_lv returns rows in ascending score order, so reversing the list puts the highest
        // score at the top.
        Collections.reverse(lista);

        //volcamos los datos en el listview
        for (int in=0;in<lista.size();in++)
        {
            adaptador = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, lista);
        }
        lv.setAdapter(adaptador);
    }

}
