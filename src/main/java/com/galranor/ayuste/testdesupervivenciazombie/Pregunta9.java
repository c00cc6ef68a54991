/*
 * Shows the ninth quiz question as three radio options and adds the chosen option's points to the
 * running score passed in from Pregunta8. It then forwards the nick and the updated score to
 * Pregunta10. The check-change listener parses the incoming "contador" extra and stores the sum in
 * ContadorFinal, and the button listener sends that value on. The button requires a checked option
 * before it plays a door sound and opens the next question. The back key only shows a toast.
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

public class Pregunta9 extends AppCompatActivity {

    TextView Pregunta9, Enunciado9, Prueba;
    RadioButton RadioButton9_1, RadioButton9_2, RadioButton9_3;
    Button ButtonPregunta9;
    RadioGroup RadioGroup9;
    /**
     * ContadorFinal is set by the check-change listener when an option is selected and converted
     * to a String when the button launches Pregunta10.
     */
    Integer ContadorFinal=0, ContadorPregunta9;

    private AdView mAdView;


    @Override
    public void onBackPressed(){
        // Leaving out super.onBackPressed() keeps this question on screen, so the player cannot go
        // back and answer again.
        Toast.makeText(getApplicationContext(), "No hay Escapatoría. ¡Sigue adelante!.", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregunta9);

        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        //Cambiar tipo de fuente en todo el codigo
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/toms handwritten new.ttf");

        //Asignar los TextView a un objeto
        Pregunta9 = (TextView) findViewById(R.id.Pregunta9);
        Enunciado9 = (TextView) findViewById(R.id.EnunciadoPregunta9);

        RadioButton9_1 = (RadioButton) findViewById (R.id.radioButtonPregunta9_1);
        RadioButton9_2 = (RadioButton) findViewById (R.id.radioButtonPregunta9_2);
        RadioButton9_3 = (RadioButton) findViewById (R.id.radioButtonPregunta9_3);
        ButtonPregunta9 = (Button) findViewById (R.id.buttonPregunta9);
        RadioGroup9 = (RadioGroup) findViewById (R.id.radioGroupPregunta9);
        Prueba =(TextView)findViewById (R.id.textViewprueba9);


        //Cambiar fuente
        Pregunta9.setTypeface(typeface);
        Enunciado9.setTypeface(typeface);
        RadioButton9_1.setTypeface(typeface);
        RadioButton9_2.setTypeface(typeface);
        RadioButton9_3.setTypeface(typeface);
        ButtonPregunta9.setTypeface(typeface);

        //Obtener nombre y puntuación recibidos
        final String data = this.getIntent().getExtras().getString("variable");
        final String contador = this.getIntent().getExtras().getString("contador");

        RadioGroup9.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup RadioGroup9, int checkedId) {
                // Each selection resets ContadorFinal to that option's points and then adds the
                // incoming score, so switching options never adds up twice. For example, contador
                // "50" with the third option gives 5 + 50 = 55.
                switch (checkedId) {

                    case (R.id.radioButtonPregunta9_1):
                        ContadorFinal=10;
                        // parseInt throws NumberFormatException for a null or non-numeric
                        // contador.
                        ContadorPregunta9= Integer.parseInt(contador);
                        ContadorFinal = ContadorFinal+ContadorPregunta9;
                        break;
                    case (R.id.radioButtonPregunta9_2):
                        ContadorFinal=1;
                        ContadorPregunta9= Integer.parseInt(contador);
                        ContadorFinal = ContadorFinal+ContadorPregunta9;
                        break;
                    case (R.id.radioButtonPregunta9_3):
                        ContadorFinal=5;
                        ContadorPregunta9= Integer.parseInt(contador);
                        ContadorFinal = ContadorFinal+ContadorPregunta9;
                        break;
                }

            }
        });



        //Evento Boton
        ButtonPregunta9.setOnClickListener(new View.OnClickListener()
        {
            MediaPlayer mp;
            @Override
            public void onClick(View v)
            {

                // A value of -1 means no radio button in the group is checked yet.
                int IdCheck = RadioGroup9.getCheckedRadioButtonId();

                if (IdCheck == -1)
                {
                    Toast.makeText(getApplicationContext(), "¡Selecciona una opción!", Toast.LENGTH_LONG).show();
                }
                else
                {
                    String nickUsuario = data.toString();

                    Intent nextScreen = new Intent(getApplicationContext(), Pregunta10.class);
                    nextScreen.putExtra("variable",nickUsuario);
                    // Sent as a String under the same "contador" key that this screen read, so
                    // Pregunta10 can parse it in the same way.
                    nextScreen.putExtra("contador",ContadorFinal.toString());
                    mp=MediaPlayer.create(Pregunta9.this,R.raw.portazo);
                    // The completion listener releases the player once the sound ends.
                    // startActivity is called right after start(), so the sound plays over the
                    // change of screen.
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                    Pregunta9.this.startActivity(nextScreen);
                }
            }
        });

    }


}
