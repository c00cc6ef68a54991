/*
 * Last question: it adds the score of the chosen answer to the running total it receives and sends
 * the sum to the score screen. The incoming nickname and total are read once in onCreate, and the
 * radio listener recomputes the sum on each change. The button listener checks that an answer is
 * chosen, passes on the nickname and sum under "variable" and "contador", plays a door sound and
 * opens Puntuacion. It then shows an interstitial ad if one has finished loading.
 */
package com.galranor.ayuste.testdesupervivenciazombie;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Pregunta10 extends AppCompatActivity {

    TextView Pregunta10, Enunciado10, Prueba;
    RadioButton RadioButton10_1, RadioButton10_2, RadioButton10_3;
    RadioGroup RadioGroup10;
    Button ButtonPregunta10;
    Integer ContadorPregunta10 ;
    /**
     * Sum sent to the score screen; it starts at 0 and is rebuilt from scratch on every answer
     * change, so it never counts an answer twice.
     */
    Integer ContadorFinal = 0;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    public void onBackPressed() {
        // Back only shows the toast, since super is not called.
        Toast.makeText(getApplicationContext(),"No hay Escapatoría. ¡Sigue adelante!.", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregunta10);

        //Anuncios

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID"); //id del anuncio
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Prepare the Interstitial Ad
        mInterstitialAd = new InterstitialAd(Pregunta10.this);
        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID");
        // The interstitial loads in the background while the question is shown; whether it is
        // ready is checked only at the click.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        //Declaración de views y fuente
        final Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/toms handwritten new.ttf");


        Pregunta10 = (TextView) findViewById(R.id.Pregunta10);
        Enunciado10 = (TextView) findViewById(R.id.EnunciadoPregunta10);
        RadioButton10_1 = (RadioButton) findViewById(R.id.radioButtonPregunta10_1);
        RadioButton10_2 = (RadioButton) findViewById(R.id.radioButtonPregunta10_2);
        RadioButton10_3 = (RadioButton) findViewById(R.id.radioButtonPregunta10_3);
        ButtonPregunta10 = (Button) findViewById(R.id.buttonPregunta10);
        RadioGroup10 = (RadioGroup) findViewById(R.id.radioGroupPregunta10);
        Prueba = (TextView) findViewById(R.id.textViewprueba10);

        Pregunta10.setTypeface(myTypeface);
        Enunciado10.setTypeface(myTypeface);
        RadioButton10_1.setTypeface(myTypeface);
        RadioButton10_2.setTypeface(myTypeface);
        RadioButton10_3.setTypeface(myTypeface);
        ButtonPregunta10.setTypeface(myTypeface);

        //Pasa al siguiente Activity recogiendo el valor del apodo y la suma de las respuestas
        String data = getIntent().getExtras().getString("variable");
        // Running total of the earlier answers, as the text the previous screen sent.
        String contador = getIntent().getExtras().getString("contador");

        RadioGroup10.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            //Conversor de la String "Contador" en integer, y suma el resultado a la pregunta de la Pregunta10 correspondiente
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                // Scores here go the other way from the first question: first option 1, second 5,
                // third 10. Each case first sets ContadorFinal to its own score and then adds the
                // parsed total, so changing the answer replaces the old sum. Example: an incoming
                // "47" with the third option gives 10 + 47 = 57.
                switch (checkId) {
                    case R.id.radioButtonPregunta10_1:
                        ContadorFinal = 1;
                        // A missing or non-numeric "contador" makes parseInt throw
                        // NumberFormatException here, at the moment an option is checked.
                        ContadorPregunta10 = Integer.parseInt(contador);
                        ContadorFinal  = ContadorFinal + ContadorPregunta10;
                        break;
                    case R.id.radioButtonPregunta10_2:
                        ContadorFinal  = 5;
                        ContadorPregunta10 = Integer.parseInt(contador);
                        ContadorFinal  = ContadorFinal  + ContadorPregunta10;
                        break;
                    case R.id.radioButtonPregunta10_3:
                        ContadorFinal  = 10;
                        ContadorPregunta10 = Integer.parseInt(contador);
                        ContadorFinal  = ContadorFinal  + ContadorPregunta10;
                        break;
                }
            }
        });

        ButtonPregunta10.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // With no option checked, ContadorFinal would still be its initial 0 and the
                // incoming total would be lost, so the click is refused.
                if (RadioGroup10.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(getApplicationContext(), "¡Selecciona una opción!", Toast.LENGTH_LONG).show();
                }
                else {
                    String Nick = data.toString();
                    Intent nuevoform = new Intent(Pregunta10.this, Puntuacion.class);
                    nuevoform.putExtra("variable", Nick);
                    nuevoform.putExtra("contador", ContadorFinal.toString());
                    MediaPlayer mp = MediaPlayer.create(Pregunta10.this, R.raw.portazo);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                    // The score screen is started first and the interstitial is shown after, so
                    // the ad appears over it. If the ad hasn't loaded yet, only a debug line is
                    // logged and the score shows without an ad.
                    startActivity(nuevoform);
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                }

            }
        });
    }
}
