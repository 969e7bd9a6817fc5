/*
 * Shows the won-round screen with the same setup as the lost-round screen. It also shows a line
 * with the turn and points when a game is stored as current and that game is solitary. The binding
 * is assigned before anything reads it, and the back button runs the normal back navigation.
 */
package com.soltador.core.mvp.completed

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import com.soltador.core.base.BaseActivity
import com.soltador.core.utils.Util
import com.meltebex.ii_partidas_y_soluciones.R
import com.meltebex.ii_partidas_y_soluciones.databinding.ActivitySucceededRoundBinding

class SucceededRoundActivity : BaseActivity() {

    private lateinit var binding: ActivitySucceededRoundBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySucceededRoundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        hideSystemUI()

        animateViews()

        if (Util.isSoundEnabled(this@SucceededRoundActivity))
            MediaPlayer.create(this@SucceededRoundActivity, R.raw.game_won).apply { setOnCompletionListener { it.release() } }.start()

        //solitary

        if (Util.getCurrentGameId(this) != null && Util.isCurrentGameSolitary(this)) {
            val turn = Util.getCurrentGameTurn(this)
            val points = Util.getCurrentGamePoints(this)

            // A value of -1 from either getter means the value is not available, so the points
            // line stays hidden unless both are set. For example, turn 3 and points 120 become the
            // string arguments "3" and "120".
            if (points != -1 && turn != -1) {
                binding.solitaryPoints.visibility = View.VISIBLE
                binding.solitaryPoints.text = this.getString(R.string.solitary_current_turn_points, "" + turn, "" + points)
            }
        }

        binding.backBtn.setOnClickListener { handleBackPressed() }
    }

    private fun animateViews() {
        val fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in)

        binding.title.startAnimation(fadeIn)
        binding.content.startAnimation(fadeIn)
        binding.imageView.startAnimation(fadeIn)
    }

    fun handleBackPressed() {
        onBackPressed()
    }
}
