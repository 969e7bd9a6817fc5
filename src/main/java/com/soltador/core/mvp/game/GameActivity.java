/*
 * Shows one round as a pager of cards, with buttons to move between cards, leave, open the
 * solution or go to solving the round. onCreate reads the round id, then injects a GamePresenter
 * and attaches to it; the presenter loads the round and calls back initRoundCards and setTitle,
 * and it handles the solve and solution actions. initRoundCards turns the flat list of card
 * numbers into rows and cards for CardAdapter. The round id is kept in the instance state.
 */
package com.soltador.core.mvp.game;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.soltador.core.base.BaseActivity;
import com.soltador.core.base.BaseApplication;
import com.soltador.core.data.SimplifiedCardModel;
import com.soltador.core.utils.Constants;
import com.soltador.core.utils.Util;
import com.soltador.core.views.ConfirmationDialog;
import com.meltebex.ii_partidas_y_soluciones.R;
import com.meltebex.ii_partidas_y_soluciones.databinding.ActivityGameBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONException;

public class GameActivity extends BaseActivity implements GameView {

    public static String ROUND_ID_KEY = "round_id_key";

    private ActivityGameBinding binding;
    @Inject
    GamePresenter _presenter;

    String _roundId;
    List<SimplifiedCardModel> _cards;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideSystemUI();

        // The round id comes from the launching intent's extra, and the saved bundle is read only
        // when there is no intent.
        if (getIntent() != null)
            _roundId = getIntent().getStringExtra(ROUND_ID_KEY);
        else
            _roundId = savedInstanceState.getString(ROUND_ID_KEY);

        Util.setCurrentGame(this, _roundId, false);
        // Injection must come before initPresenter, which uses the injected _presenter, and
        // initPresenter starts loading the round, so _roundId has to be set first.
        initDependencyInjector();
        initPresenter();
        initClickListeners();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ROUND_ID_KEY, _roundId);
    }

    @Override
    public void initDependencyInjector() {
        BaseApplication baseApplication = (BaseApplication) getApplication();

        DaggerGameComponent.builder()
            .appComponent(baseApplication.getAppComponent())
            .build()
            .inject(this);
    }

    @Override
    public void initPresenter() {
        _presenter.attachView(this);
        _presenter.setRoundId(_roundId);
    }

    private void initClickListeners() {
        binding.prevBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the first and last page the matching button is hidden by the page listener
                // set in initRoundCards.
                binding.gameCards.setCurrentItem(binding.gameCards.getCurrentItem() - 1);
            }
        });

        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.gameCards.setCurrentItem(binding.gameCards.getCurrentItem() + 1);
            }
        });

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackDialog();
            }
        });

        binding.solutionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.playSolutionSound(GameActivity.this);
                final ConfirmationDialog dialog = ConfirmationDialog.build(GameActivity.this);
                // Only the yes answer reaches the presenter, which then also closes this screen.
                dialog.setDialogCallback(new ConfirmationDialog.BackDialogCallback() {
                    @Override
                    public void onYesPressed() {
                        dialog.dismiss();
                        _presenter.showSolution();
                    }

                    @Override
                    public void onNoPressed() {
                        dialog.dismiss();
                    }
                });
                dialog.setText(getString(R.string.game_view_solution_dialog));
                dialog.show();
            }
        });

        binding.solveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _presenter.solveRound();
            }
        });
    }

    /**
     * The system back key goes through the same confirmation as the back button instead of
     * finishing at once.
     */
    @Override
    public void onBackPressed() {
        showBackDialog();
    }

    private void showBackDialog() {
        final ConfirmationDialog dialog = ConfirmationDialog.build(this);
        dialog.setDialogCallback(new ConfirmationDialog.BackDialogCallback() {
            @Override
            public void onYesPressed() {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onNoPressed() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Numbers are grouped by tens, because (n - 1) / 10 * 10 gives 0 for 1 to 10 and 10 for 11 to
     * 20, and each row is stored as text such as "3, 7". When a number starts a new row and is
     * above Constants.CARD_MAXS[maxCount], the rows collected so far become one card and the next
     * limit applies. Example: for 3, 7, 12 the row "3, 7" closes when 12 arrives, and if
     * CARD_MAXS[0] were below 12 that row alone would form the first card.
     */
    @Override
    public void initRoundCards(JSONArray cards) {
        _cards = new ArrayList<>();
        List<String> rowCards = new ArrayList<>();
        String sCards = "";
        try {
            int prevNum = -1;
            int maxCount = 0;
            for (int i = 0; i < cards.length(); i++) {
                if (prevNum == -1) {
                    prevNum = Integer.parseInt(cards.getString(i));
                    sCards = prevNum + ", ";
                } else {
                    int num = Integer.parseInt(cards.getString(i));
                    // Only neighbouring numbers are compared, so 3, 12, 5 gives three rows, and 10
                    // and 11 land in different rows since 9 / 10 is 0 and 10 / 10 is 1.
                    if ((num - 1) / 10 * 10 == (prevNum - 1) / 10 * 10) {
                        sCards += num + ", ";
                    } else {
                        // Drops the trailing ", " left by the last append.
                        rowCards.add(sCards.substring(0, sCards.length() - 2));
                        // The card limit is checked only at a row boundary, so a row is never
                        // split across two cards.
                        if (num > Constants.CARD_MAXS[maxCount]) {
                            _cards.add(new SimplifiedCardModel(rowCards));
                            rowCards = new ArrayList<>();
                            maxCount++;
                        }
                        sCards = num + ", ";
                    }
                    prevNum = num;
                }
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (NumberFormatException e2) {
            e2.printStackTrace();
        }
        // The last row and card are closed here, also after a parse error, keeping whatever was
        // read before it. With no number read there is no row, and the card stays empty.
        if (!sCards.isEmpty()) {
            rowCards.add(sCards.substring(0, sCards.length() - 2));
        }
        _cards.add(new SimplifiedCardModel(rowCards));

        binding.gameCards.setAdapter(new CardAdapter(this, _cards));
        // Hides the previous button on the first page and the next button on the last. With two
        // cards, page 1 is the last page and shows only the previous button.
        binding.gameCards.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.prevBtn.setVisibility(View.INVISIBLE);
                    binding.nextBtn.setVisibility(View.VISIBLE);
                } else if (position < _cards.size() - 1){
                    binding.prevBtn.setVisibility(View.VISIBLE);
                    binding.nextBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.prevBtn.setVisibility(View.VISIBLE);
                    binding.nextBtn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The starting button state is set here rather than by the listener. With a single card
        // neither button is shown and no indicator is attached.
        if (_cards.size() > 1) {
            CircleIndicator indicator = findViewById(R.id.indicator);
            indicator.setViewPager(binding.gameCards);
            binding.prevBtn.setVisibility(View.INVISIBLE);
            binding.nextBtn.setVisibility(View.VISIBLE);
        } else {
            binding.prevBtn.setVisibility(View.INVISIBLE);
            binding.nextBtn.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setTitle(String roundId, String difficulty) {
        // The difficulty is first passed through Util.formatDifficulty, then joined to the round
        // title with a space.
        binding.title.setText(
            getString(R.string.game_round_title, roundId) + " " +
            getString(R.string.game_difficulty_title, Util.formatDifficulty(this, difficulty))
        );
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onError(String message) {
        showErrorAndFinish(message);
    }
}
