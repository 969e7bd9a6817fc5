/*
 * Shows the lost-round screen. On creation it inflates the view binding, calls the base class to
 * hide the system UI and fades in the title, content and image. It plays the lost sound only when
 * sound is enabled, and the back button runs the normal back navigation.
 */
package com.soltador.core.mvp.completed

import android.media.MediaPlayer
import android.os.Bundle
import android.view.animation.AnimationUtils
import com.soltador.core.base.BaseActivity
import com.soltador.core.utils.Util
import com.meltebex.ii_partidas_y_soluciones.R
import com.meltebex.ii_partidas_y_soluciones.databinding.ActivityFailedRoundBinding

class FailedRoundActivity : BaseActivity() {

    private lateinit var binding: ActivityFailedRoundBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFailedRoundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        hideSystemUI()

        animateViews()

        if (Util.isSoundEnabled(this@FailedRoundActivity))
            // The completion listener releases the player once the clip ends, so no reference has
            // to be kept for cleanup.
            MediaPlayer.create(this@FailedRoundActivity, R.raw.game_lost).apply { setOnCompletionListener { it.release() } }.start()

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
