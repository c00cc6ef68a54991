/*
 * First question of the quiz: one of three answers is chosen and scored 10, 5 or 1, and the button
 * then opens the second question. It sends the nickname under "variable" and the score as a string
 * under "contador". The radio listener only records the score; the button listener checks that an
 * answer is selected before using it, plays a door sound and starts the next screen. A banner ad
 * is requested on load, and the back key is taken over so the player can't go back.
 */
package com.galranor.ayuste.testdesupervivenciazombie;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Pregunta1 extends AppCompatActivity {

    TextView Pregunta1, Enunciado1, Prueba;
    RadioButton RadioButton1_1, RadioButton1_2, RadioButton1_3;
    Button ButtonPregunta1;
    RadioGroup RadioGroup1;
    /**
     * Score of the chosen answer; it stays null until an option is checked, and the click guard
     * makes sure that has happened before it is used.
     */
    Integer Contador;

    private AdView mAdView;


    @Override
    public void onBackPressed() {
        // super is not called, so back never closes this screen; it only shows the toast.
        Toast.makeText(getApplicationContext(), "No hay Escapatoría. ¡Sigue adelante!.", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregunta1);

        //Anuncios

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID"); //id del anuncio
        // The banner that shows is the adView from the layout, and that is the one that gets the
        // ad request.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //Declaración de views y fuente
        final Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/toms handwritten new.ttf");

        Pregunta1 = (TextView) findViewById(R.id.Pregunta1);
        Enunciado1 = (TextView) findViewById(R.id.EnunciadoPregunta1);
        RadioButton1_1 = (RadioButton) findViewById(R.id.radioButtonPregunta1_1);
        RadioButton1_2 = (RadioButton) findViewById(R.id.radioButtonPregunta1_2);
        RadioButton1_3 = (RadioButton) findViewById(R.id.radioButtonPregunta1_3);
        ButtonPregunta1 = (Button) findViewById(R.id.buttonPregunta1);
        RadioGroup1 = (RadioGroup) findViewById(R.id.radioGroupPregunta1);
        Prueba = (TextView) findViewById(R.id.textViewprueba);

        Pregunta1.setTypeface(myTypeface);
        Enunciado1.setTypeface(myTypeface);
        RadioButton1_1.setTypeface(myTypeface);
        RadioButton1_2.setTypeface(myTypeface);
        RadioButton1_3.setTypeface(myTypeface);
        ButtonPregunta1.setTypeface(myTypeface);

        //Recogemos la opcíon en la variable Contador
        RadioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged (RadioGroup group,int checkId){
                // Each change overwrites the score, so only the last option picked counts: first
                // 10, second 5, third 1.
                switch (checkId) {
                    case R.id.radioButtonPregunta1_1:
                        Contador = 10;
                        break;
                    case R.id.radioButtonPregunta1_2:
                        Contador = 5;
                        break;
                    case R.id.radioButtonPregunta1_3:
                        Contador = 1;
                        break;

                }
            }
        });
        //Pasa al siguiente Activity recogiendo el valor de la respuesta
        String data = getIntent().getExtras().getString("variable");
        // data is read once here and captured by the click listener, so the nickname is passed on
        // as it was received.
        ButtonPregunta1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // -1 means no option is checked; this guard keeps Contador from being null when
                // toString is called below.
                if (RadioGroup1.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(getApplicationContext(), "¡Selecciona una opción!", Toast.LENGTH_LONG).show();
                }
                else {
                    String Nick = data.toString();
                    Intent nuevoform = new Intent(Pregunta1.this, Pregunta2.class);
                    nuevoform.putExtra("variable", Nick);
                    // The score is sent as text. For example, picking the second option sends "5",
                    // which the next screen turns back into a number with Integer.parseInt.
                    nuevoform.putExtra("contador", Contador.toString());
                    MediaPlayer mp = MediaPlayer.create(Pregunta1.this, R.raw.portazo);
                    // Each click makes its own player, and the completion listener releases it
                    // once the sound ends, so players don't pile up.
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                    startActivity(nuevoform);
                }
            }
        });
    }
}
