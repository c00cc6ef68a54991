/*
 * Final results screen. It parses the total score from the "contador" extra, shows it with a rank
 * title chosen from fixed score bands, and stores the nick and score as a new row in the Puntos
 * SQLite table through UsuarioSQLiteHelper. An interstitial ad is requested during onCreate and
 * shown, if it has finished loading, when the player opens the Top10 list. A second button starts
 * MainActivity for a new game. The back key only shows a toast.
 */
package com.galranor.ayuste.testdesupervivenciazombie;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Puntuacion extends AppCompatActivity {

    TextView PreguntaPuntuacion, EnunciadoPuntuacion, Rango, Puntos;
    Button ButtonPuntuacion, ButtonReiniciar;

    //Publicidad
    private InterstitialAd mInterstitialAd;

    @Override
    public void onBackPressed(){
        Toast.makeText(getApplicationContext(), "¡Mejora tu puntuación! ¿Otro Try?", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puntuacion);

        //Pantalla completa
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading runs in the background, which is why the Top10 button checks isLoaded() before
        // calling show().
        mInterstitialAd.loadAd(adRequest);


        //Cambiar tipo de fuente en todo el codigo
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/toms handwritten new.ttf");

        PreguntaPuntuacion = (TextView) findViewById(R.id.PreguntaPuntuacion);
        EnunciadoPuntuacion = (TextView) findViewById(R.id.EnunciadoPuntuacion);
        Rango = (TextView) findViewById(R.id.Rango);
        Puntos = (TextView) findViewById(R.id.PuntosPuntuacion);

        ButtonPuntuacion = (Button) findViewById (R.id.buttonPuntuacion);
        ButtonReiniciar= (Button) findViewById(R.id.buttonReiniciar);



        //Cambiar fuente
        PreguntaPuntuacion.setTypeface(typeface);
        EnunciadoPuntuacion.setTypeface(typeface);
        Rango.setTypeface(typeface);
        Puntos.setTypeface(typeface);
        ButtonPuntuacion.setTypeface(typeface);
        ButtonReiniciar.setTypeface(typeface);

        //Obtener nombre y puntuación recibidos
        final String data = this.getIntent().getExtras().getString("variable");

        final String contador = this.getIntent().getExtras().getString("contador");

        // parseInt throws if contador is not a decimal integer string, before anything is shown or
        // stored.
        int PuntosFinal = Integer.parseInt(contador);

        // The raw extra string is shown, not PuntosFinal, so the text matches exactly what the
        // last question sent.
        Puntos.setText("Puntuación:   "+contador);

        // The bands are tested from the top down: up to 20, 21–35, 36–45, 46–65, 66–75, 76–90, and
        // above 90. For example, 50 fails the first three tests and matches 46–65, so it shows
        // "Superviviente común".
        if (PuntosFinal<=20){
            // Html.fromHtml turns the <b> tags into bold styling in the TextView.
            Rango.setText(Html.fromHtml("<b>Futuro Cadaver</b>"));
        }
        else if(PuntosFinal>20 && PuntosFinal<=35){
            Rango.setText(Html.fromHtml("<b>Primero en morir</b>"));
        }
        else if(PuntosFinal>35 && PuntosFinal<=45){
            Rango.setText(Html.fromHtml("<b>Poco Futuro</b>"));
        }
        else if(PuntosFinal>45 && PuntosFinal<=65){
            Rango.setText(Html.fromHtml("<b>Superviviente común</b>"));
        }
        else if(PuntosFinal>65 && PuntosFinal<=75){
            Rango.setText(Html.fromHtml("<b>Caballero Templario Mata Zombies</b>"));
        }
        else if(PuntosFinal>75 && PuntosFinal<=90){
            Rango.setText(Html.fromHtml("<b>Soldado de Dios</b>"));
        }
        else {
            Rango.setText(Html.fromHtml("<b>La llegada del SuperHombre</b>"));
        }

        //Almacenar Nick y Puntuación en la base de datos SQLITE
        UsuarioSQLiteHelper adminUsuario = new UsuarioSQLiteHelper(this, "Puntos", null, 1);
        SQLiteDatabase bd = adminUsuario.getWritableDatabase();
        ContentValues registro = new ContentValues();

        // The keys must match the column names Nick and Punto in the helper's create statement, or
        // the insert fails.
        registro.put("Nick",data);
        registro.put("Punto",PuntosFinal);

        // One row is added when this screen is first created, not again when a rotation recreates
        // it. insertOrThrow throws SQLException on failure instead of returning -1.
        if (savedInstanceState == null) {
            bd.insertOrThrow("Puntos",null,registro);
        }
        // Closing here is possible because neither button listener uses this database handle.
        bd.close();


        //Evento Boton
        ButtonPuntuacion.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Top10 is started first and the interstitial is shown after it. This screen is
                // not finished, so it stays in the back stack.
                Intent nextScreen = new Intent(getApplicationContext(), Top10.class);
                Puntuacion.this.startActivity(nextScreen);


                //Mostramos el anuncio
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });

        //Reiniciar juego
        ButtonReiniciar.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Starts a new game from MainActivity. The nick and score are not passed along.
                Intent nextScreen = new Intent(getApplicationContext(), MainActivity.class);
                Puntuacion.this.startActivity(nextScreen);

            }
        });


    }

}
