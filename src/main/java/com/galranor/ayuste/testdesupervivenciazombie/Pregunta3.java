/*
 * Third question: it adds the score of the chosen answer to the total from the first two questions
 * and opens the fourth question. The nickname and the incoming total are read once in onCreate as
 * strings under "variable" and "contador", and the radio listener rebuilds the sum on each change.
 * Once an answer is chosen, the button listener passes both on, plays a door sound, starts
 * Pregunta4 and then shows an interstitial ad if it has loaded. A banner ad is requested on load,
 * and the back key only shows a toast.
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

public class Pregunta3 extends AppCompatActivity {

    TextView Pregunta3, Enunciado3, Prueba;
    RadioButton RadioButton3_1, RadioButton3_2, RadioButton3_3;
    RadioGroup RadioGroup3;
    Button ButtonPregunta3;
    Integer ContadorPregunta3;
    /**
     * Sum passed to the next question; it starts at 0 and is recomputed, not added to, on each
     * answer change.
     */
    Integer ContadorFinal = 0;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    public void onBackPressed() {
        // super is not called, so back never leaves this screen.
        Toast.makeText(getApplicationContext(),"No hay Escapatoría. ¡Sigue adelante!.", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregunta3);

        //Anuncios

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID"); //id del anuncio
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Prepare the Interstitial Ad
        mInterstitialAd = new InterstitialAd(Pregunta3.this);
        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID");
        // The interstitial request runs in the background while the question is shown; its
        // readiness is only checked when the button is clicked.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        //Declaración de views y fuente
        final Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/toms handwritten new.ttf");

        Pregunta3 = (TextView) findViewById(R.id.Pregunta3);
        Enunciado3 = (TextView) findViewById(R.id.EnunciadoPregunta3);
        RadioButton3_1 = (RadioButton) findViewById(R.id.radioButtonPregunta3_1);
        RadioButton3_2 = (RadioButton) findViewById(R.id.radioButtonPregunta3_2);
        RadioButton3_3 = (RadioButton) findViewById(R.id.radioButtonPregunta3_3);
        ButtonPregunta3 = (Button) findViewById(R.id.buttonPregunta3);
        RadioGroup3 = (RadioGroup) findViewById(R.id.radioGroupPregunta3);
        Prueba = (TextView) findViewById(R.id.textViewprueba3);


        Pregunta3.setTypeface(myTypeface);
        Enunciado3.setTypeface(myTypeface);
        RadioButton3_1.setTypeface(myTypeface);
        RadioButton3_2.setTypeface(myTypeface);
        RadioButton3_3.setTypeface(myTypeface);
        ButtonPregunta3.setTypeface(myTypeface);


        //Pasa al siguiente Activity recogiendo el valor del apodo y la suma de las respuestas
        String data = getIntent().getExtras().getString("variable");
        // Running total of the first two answers, as the text the previous screen sent.
        String contador = getIntent().getExtras().getString("contador");

        RadioGroup3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            //Pasa de String a Integer el resultado recibido e incrementa con la anterioridad
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                // Scores here: first option 1, second 10, third 5. Each case sets its own score
                // and then adds the parsed total, so switching answers replaces the sum. Example:
                // an incoming "20" with the second option gives 10 + 20 = 30.
                switch (checkId) {
                    case R.id.radioButtonPregunta3_1:
                        ContadorFinal = 1;
                        // A missing or non-numeric "contador" makes parseInt throw
                        // NumberFormatException when an option is checked.
                        ContadorPregunta3 = Integer.parseInt(contador);
                        ContadorFinal = ContadorFinal + ContadorPregunta3;
                        break;
                    case R.id.radioButtonPregunta3_2:
                        ContadorFinal = 10;
                        ContadorPregunta3 = Integer.parseInt(contador);
                        ContadorFinal = ContadorFinal + ContadorPregunta3;
                        break;
                    case R.id.radioButtonPregunta3_3:
                        ContadorFinal = 5;
                        ContadorPregunta3= Integer.parseInt(contador);
                        ContadorFinal  = ContadorFinal  + ContadorPregunta3;
                        break;
                }
            }
        });

        ButtonPregunta3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // No option checked means ContadorFinal is still 0 and the earlier total would be
                // lost, so the click is refused with a toast.
                if (RadioGroup3.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(getApplicationContext(), "¡Selecciona una opción!", Toast.LENGTH_LONG).show();
                }
                else {
                    String Nick = data.toString();
                    Intent nuevoform = new Intent(Pregunta3.this, Pregunta4.class);
                    nuevoform.putExtra("variable", Nick);
                    nuevoform.putExtra("contador", ContadorFinal.toString());
                    MediaPlayer mp = MediaPlayer.create(Pregunta3.this, R.raw.portazo);
                    // Each click gets its own player, which frees itself when the sound completes.
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                    startActivity(nuevoform);
                    // The ad is shown after the next question is started, so it appears over
                    // Pregunta4. If it isn't loaded yet, only a debug line is logged and play goes
                    // on without an ad.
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
