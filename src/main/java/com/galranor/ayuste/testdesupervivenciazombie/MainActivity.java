/*
 * Start screen of the quiz. It restarts the background track, sets one handwritten font from the
 * assets on the nickname label, the field and the start button, and makes the button blink.
 * Clicking the button reads the typed nickname and opens the first question with it under the
 * extra key "variable", which every question screen reads and passes on. The action-bar menu has
 * one handled item, which shares a fixed text message through the system chooser.
 */
package com.galranor.ayuste.testdesupervivenciazombie;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {

    // One music player for the app: a start screen created again, after a rotation or a new game,
    // releases the earlier one before it starts its own.
    private static MediaPlayer mp;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuinflater = getMenuInflater();
        // Returning true makes the inflated menu show; its items are handled in
        // onOptionsItemSelected.
        menuinflater.inflate(R.menu.menuactionbar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.ranking:
                // The ranking item sends a fixed plain-text message through ACTION_SEND; no score
                // is read or included.
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");

                share.putExtra(Intent.EXTRA_TEXT, "Test de Supervivencia Zombie. ¿Serás capaz de superar mi puntuación? https://bit.ly/2snQ4Fw");
                startActivity(Intent.createChooser(share, null));

                // True marks the item as consumed; any other id falls through to the default
                // handling.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Musica de fondo

        if (mp != null) {
            mp.release();
        }
        // MediaPlayer.create returns a player that is already prepared, so start can follow at
        // once; no looping is set, so the track plays through once.
        mp = MediaPlayer.create(this, R.raw.deadednd);
        mp.start();

        //Declaración de view y fuente
        final Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/toms handwritten new.ttf");
        final TextView TextViewNick = (TextView) findViewById(R.id.textViewNick);
        final EditText EditTextNick = (EditText) findViewById(R.id.editTextNick);
        Button ButtonStart = (Button) findViewById(R.id.buttonstart);


        TextViewNick.setTypeface(myTypeface);
        EditTextNick.setTypeface(myTypeface);
        ButtonStart.setTypeface(myTypeface);

        //Animación botón


        Animation animation = new AlphaAnimation(3, 0);
        // The fade lasts 200 ms, repeats forever and reverses each time, so the button keeps going
        // between visible and faded, which reads as a blink.
        animation.setDuration(200);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        ButtonStart.startAnimation(animation);

        //Recoger datos

        ButtonStart.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // The nickname is read when the button is clicked, not when the screen opens, so
                // the last text typed is used; an empty field passes an empty string.
                String Nick = EditTextNick.getText().toString();
                Intent nuevoform = new Intent(MainActivity.this, Pregunta1.class);
                nuevoform.putExtra("variable", Nick);
                startActivity(nuevoform);
            }
        });
    }

}
