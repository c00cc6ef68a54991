/*
 * Second question: it adds the score of the chosen answer to the first question's score and opens
 * the third question. The nickname and the incoming score arrive as strings under "variable" and
 * "contador" and are read once in onCreate. The radio listener rebuilds the sum on each change.
 * Once an answer is chosen, the button listener passes both on, plays a door sound and starts
 * Pregunta3. A banner ad is requested on load, and the back key only shows a toast.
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

public class Pregunta2 extends AppCompatActivity {

    TextView Pregunta2, Enunciado2, Prueba;
    RadioButton RadioButton2_1, RadioButton2_2, RadioButton2_3;
    RadioGroup RadioGroup2;
    Button ButtonPregunta2;
    Integer ContadorPregunta2 ;
    /**
     * Sum passed to the next question; it starts at 0 and is rebuilt on every answer change.
     */
    Integer ContadorFinal = 0;

    private AdView mAdView;

    @Override
    public void onBackPressed() {
        Toast.makeText(getApplicationContext(),"No hay Escapatoría. ¡Sigue adelante!.", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregunta2);

        //Anuncios

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID"); //id del anuncio
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //Declaración de views y fuente
        final Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/toms handwritten new.ttf");

        Pregunta2 = (TextView) findViewById(R.id.Pregunta2);
        Enunciado2 = (TextView) findViewById(R.id.EnunciadoPregunta2);
        RadioButton2_1 = (RadioButton) findViewById(R.id.radioButtonPregunta2_1);
        RadioButton2_2 = (RadioButton) findViewById(R.id.radioButtonPregunta2_2);
        RadioButton2_3 = (RadioButton) findViewById(R.id.radioButtonPregunta2_3);
        ButtonPregunta2 = (Button) findViewById(R.id.buttonPregunta2);
        RadioGroup2 = (RadioGroup) findViewById(R.id.radioGroupPregunta2);
        Prueba = (TextView) findViewById(R.id.textViewprueba2);


        Pregunta2.setTypeface(myTypeface);
        Enunciado2.setTypeface(myTypeface);
        RadioButton2_1.setTypeface(myTypeface);
        RadioButton2_2.setTypeface(myTypeface);
        RadioButton2_3.setTypeface(myTypeface);
        ButtonPregunta2.setTypeface(myTypeface);


        //Pasa al siguiente Activity recogiendo el valor del apodo y la suma de las respuestas
        String data = getIntent().getExtras().getString("variable");
        // Score from the first question as text; it is parsed only when an option is checked.
        String contador = getIntent().getExtras().getString("contador");

        RadioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            //Pasa de String a Integer el resultado recibido e incrementa con la anterioridad
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                // Scores here: first option 5, second 1, third 10. The own score is set first and
                // the parsed incoming value is added, so a changed answer replaces the sum instead
                // of adding to it. Example: 10 from the first question plus the third option here
                // gives 10 + 10 = 20.
                switch (checkId) {
                    case R.id.radioButtonPregunta2_1:
                        ContadorFinal = 5;
                        // parseInt throws NumberFormatException if "contador" is missing or not a
                        // number.
                        ContadorPregunta2 = Integer.parseInt(contador);
                        ContadorFinal = ContadorFinal + ContadorPregunta2;
                        break;
                    case R.id.radioButtonPregunta2_2:
                        ContadorFinal = 1;
                        ContadorPregunta2 = Integer.parseInt(contador);
                        ContadorFinal = ContadorFinal + ContadorPregunta2;
                        break;
                    case R.id.radioButtonPregunta2_3:
                        ContadorFinal = 10;
                        ContadorPregunta2 = Integer.parseInt(contador);
                        ContadorFinal  = ContadorFinal  + ContadorPregunta2;
                        break;
                }
            }
        });

        ButtonPregunta2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Until an option is checked, ContadorFinal is still 0, so this guard keeps the
                // first question's score from being dropped.
                if (RadioGroup2.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(getApplicationContext(), "¡Selecciona una opción!", Toast.LENGTH_LONG).show();
                }
                else {
                    String Nick = data.toString();
                    Intent nuevoform = new Intent(Pregunta2.this, Pregunta3.class);
                    nuevoform.putExtra("variable", Nick);
                    nuevoform.putExtra("contador", ContadorFinal.toString());
                    MediaPlayer mp = MediaPlayer.create(Pregunta2.this, R.raw.portazo);
                    // This player releases itself once the sound ends; the next screen is started
                    // straight after start returns, while the sound is still playing.
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                    startActivity(nuevoform);

                }

            }
        });
    }
}
