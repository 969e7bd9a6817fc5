/*
 * Runs one solitary round of card clues. setInitState takes the round id, turn, points, initial
 * cards and played card numbers from the launching intent or from a saved bundle, then loads the
 * round and then its cards in two chained async tasks. Each turn the view asks getAllValidOptions
 * for card options built from unplayed cards. onCardOptionSelected then draws one combination,
 * records its cards as played and charges the option's cost. _alreadyPlayedCards is shared by the
 * initial draw, option building and persistence through Util and onSaveInstanceState, and _cards
 * must be loaded before any draw.
 */
package com.soltador.core.mvp.solitary.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.soltador.core.base.BasePresenter;
import com.soltador.core.base.BaseView;
import com.soltador.core.data.CardModel;
import com.soltador.core.data.GenericSpinnerModel;
import com.soltador.core.data.RoundModel;
import com.soltador.core.mvp.solitary.options.CardOption;
import com.soltador.core.mvp.solitary.options.RandomOption;
import com.soltador.core.mvp.solitary.options.RandomThreePointOption;
import com.soltador.core.mvp.solitary.options.RandomTwoPointOption;
import com.soltador.core.mvp.solitary.options.SingleRef1Option;
import com.soltador.core.mvp.solitary.options.SingleRef2Option;
import com.soltador.core.mvp.solitary.options.ThreeCardsOption;
import com.soltador.core.mvp.solitary.options.TwoCardsOption;
import com.soltador.core.mvp.solution.SolutionActivity;
import com.soltador.core.mvp.solve.SolveRoundActivity;
import com.soltador.core.tasks.GetRoundTask;
import com.soltador.core.tasks.GetSolitaryCardsForRoundTask;
import com.soltador.core.tasks.MarkRoundAsPlayedTask;
import com.soltador.core.utils.Util;
import com.meltebex.ii_partidas_y_soluciones.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class SolitaryGamePresenter implements BasePresenter {
    private static final String CURRENT_PLAYED_CARDS = "already_played_cards";
    private static final String CURRENT_INITIAL_CARDS = "current_initial_cards";
    private static final String CURRENT_POINTS = "current_points";
    private static final String CURRENT_TURN = "current_turn";
    /**
     * Request code for the solve screen, matched again in onActivityResult.
     */
    private static final int SOLVE_CODE = 100;

    Context _context;
    SolitaryGameView _view;


    private String _roundId;
    private int _currentTurn;
    private int _currentPoints;
    /**
     * Static, so every presenter shares it; getRoundData overwrites it for each loaded round, and
     * getCardsForRound compares it with _currentPoints.
     */
    private static int INITIAL_POINTS = 100;

    /**
     * When non-empty, getInitialCards shows this stored form instead of drawing new initial cards.
     */
    private String _initialCards = null;
    /**
     * Card numbers are kept as strings (cardNumber + "") so they fit a Bundle string array, and
     * prepareCardsForOption filters on the same string form.
     */
    private ArrayList<String> _alreadyPlayedCards = new ArrayList<>();

    private List<CardModel> _cards;
    private RoundModel _round;

    /**
     * Filled by getAllValidOptions; onCardOptionSelected indexes into it, so options must be built
     * before a selection arrives.
     */
    List<CardOption> _validCardOptions;

    @Inject
    public SolitaryGamePresenter() {
    }

    @Override
    public void attachView(BaseView view) {
        // The attached view is expected to be an Activity, so it serves both as the view and as
        // the Context that later methods cast to AppCompatActivity.
        if (view instanceof SolitaryGameView) {
            _view = (SolitaryGameView) view;
        }
        if (view instanceof Context) {
            _context = (Context) view;
        }
    }

    /**
     * A fresh start reads the intent, where turn defaults to 1 and points to -1, which means "not
     * set". A restored start reads the bundle keys written by onSaveInstanceState and does not
     * show the initial dialog again.
     */
    void setInitState(Intent intent, Bundle savedInstanceState) {
        boolean gameAlreadyStarted = false;
        String[] tmpArray = null;
        if (savedInstanceState == null) {
            gameAlreadyStarted = false;
            _roundId = intent.getStringExtra(SolitaryGameActivity.ROUND_ID_KEY);
            _currentTurn = intent.getIntExtra(SolitaryGameActivity.ROUND_TURN_KEY, 1);
            _currentPoints = intent.getIntExtra(SolitaryGameActivity.ROUND_POINTS_KEY, -1);
            _initialCards = intent.getStringExtra(SolitaryGameActivity.ROUND_INITIAL_CARDS);
            tmpArray = intent.getStringArrayExtra(SolitaryGameActivity.ROUND_PLAYED_CARDS);
        } else {
            gameAlreadyStarted = true;
            _roundId = savedInstanceState.getString(SolitaryGameActivity.ROUND_ID_KEY);
            _currentTurn = savedInstanceState.getInt(CURRENT_TURN);
            _currentPoints = savedInstanceState.getInt(CURRENT_POINTS);
            _initialCards = savedInstanceState.getString(CURRENT_INITIAL_CARDS);
            tmpArray = savedInstanceState.getStringArray(CURRENT_PLAYED_CARDS);

        }
        // A missing array gives an empty list, so later contains and add calls never meet null.
        _alreadyPlayedCards = tmpArray != null ? new ArrayList<>(Arrays.asList(tmpArray)) : new ArrayList<>();
        if(!gameAlreadyStarted) {
            _view.showInitialDialog();
        }
        getRoundData(_roundId, gameAlreadyStarted);

    }

    /**
     * On success this stores the round, sets INITIAL_POINTS, records the current game in Util and
     * starts marking the round as played. It then loads the cards, which needs _round to be set
     * already.
     */
    private void getRoundData(String roundId, final boolean gameAlreadyStarted) {
        new GetRoundTask(_context, roundId, new GetRoundTask.TaskCallback() {
            @Override
            public void onCompleted(RoundModel round) {
                _round = round;
                INITIAL_POINTS = Util.getInitialPointsForRound(_round);
                // The -1 default from the intent is replaced only on a fresh start, so restored
                // points are kept as they are.
                if(!gameAlreadyStarted && _currentPoints == -1) {
                    _currentPoints = Util.getInitialPointsForRound(_round);
                }
                Util.setCurrentGame(_context, _roundId, true);
                Util.setCurrentGameExtraInfo(_context, _currentTurn, _currentPoints, _alreadyPlayedCards);
                // Both callbacks are empty, and getCardsForRound runs right after this task starts
                // without waiting for it.
                new MarkRoundAsPlayedTask(_context, _round, new MarkRoundAsPlayedTask.TaskCallback() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onFailed() {

                    }
                }).execute();
                getCardsForRound();
            }

            @Override
            public void onFailed() {
                _view.onError(_context.getString(R.string.round_load_error));
            }
        }).execute();
    }

    private void getCardsForRound() {
        new GetSolitaryCardsForRoundTask(_context, _round, new GetSolitaryCardsForRoundTask.TaskCallback() {
            @Override
            public void onCompleted(List<CardModel> cards) {
                _cards = cards;
                _view.setTitle(_round.roundId);
                _view.updatePointsAndTurn(_currentPoints, _currentTurn);
                getRefOptions();
                // Points still equal to the round's starting points is taken to mean no option has
                // been bought yet, so the initial clues are shown; any spent points skip them.
                if(_currentPoints == INITIAL_POINTS) {
                    getInitialCards();
                } else {
                    _view.skipInitialClues();
                }


            }

            @Override
            public void onFailed() {
                _view.onError(_context.getString(R.string.round_load_error));
            }
        }).execute();
    }

    /**
     * Each array entry must contain a ';', because it is split into the two GenericSpinnerModel
     * arguments. Room entries come first and murderer entries follow, all in one list.
     */
    private void getRefOptions() {
        String[] roomsArray = _context.getResources().getStringArray(R.array.rooms_array);
        List<GenericSpinnerModel> options = new ArrayList<>();
        for (String s : roomsArray) {
            String[] tmp = s.split(";");
            options.add(new GenericSpinnerModel(tmp[0], tmp[1]));
        }
        String[] murderersArray = _context.getResources().getStringArray(R.array.murderer_array);
        for (String s : murderersArray) {
            String[] tmp = s.split(";");
            options.add(new GenericSpinnerModel(tmp[0], tmp[1]));
        }
        _view.updateRefOptions(options);
    }

    /**
     * Writes exactly the fields that setInitState reads back in its restore branch.
     */
    void onSaveInstanceState(Bundle outState) {
        outState.putString(SolitaryGameActivity.ROUND_ID_KEY, _roundId);
        outState.putInt(CURRENT_TURN, _currentTurn);
        outState.putInt(CURRENT_POINTS, _currentPoints
        );
        outState.putString(CURRENT_INITIAL_CARDS, _initialCards);
        String[] tmpArray = new String[_alreadyPlayedCards.size()];
        outState.putStringArray(CURRENT_PLAYED_CARDS, _alreadyPlayedCards.toArray(tmpArray));
    }

    public void onBack() {
        ((AppCompatActivity) _context).onBackPressed();
    }

    /**
     * A stored initial-cards value is reused as is. Otherwise six distinct random cards are drawn,
     * marked as played, sorted and shown.
     */
    private void getInitialCards() {
        if (!TextUtils.isEmpty(_initialCards)) {
            _view.showInitialClues(_initialCards);
        } else {
            //generate random initial cards
            List<CardModel> initialCards = new ArrayList<>();
            // Duplicates are skipped with contains, so the loop ends only once _cards has given
            // six different cards.
            while (initialCards.size() < 6) {
                CardModel randomCard = getRandomCard();
                if (!initialCards.contains(randomCard)) {
                    initialCards.add(randomCard);
                    _alreadyPlayedCards.add(randomCard.cardNumber + "");
                }
            }
            // Sorts ascending by card number, so numbers 12, 3, 7 are shown as 3, 7, 12.
            Collections.sort(initialCards, new Comparator<CardModel>() {
                @Override
                public int compare(CardModel o1, CardModel o2) {
                    return o1.cardNumber - o2.cardNumber;
                }
            });
            _view.showInitialClues(initialCards);
            // The value is read back from Util after the view shows the clues, so a later restore
            // takes the non-empty branch above instead of drawing again.
            _initialCards = Util.getSolitaryInitialCards(_context);
            Util.setCurrentGameExtraInfo(_context, _currentTurn, _currentPoints, _alreadyPlayedCards);
        }
    }

    /**
     * An index past the end falls back to the last option: with 3 options, index 5 picks index 2.
     * The list must not be empty.
     */
    void onCardOptionSelected(int option) {
        CardOption currentOption = _validCardOptions.size() > option ?
                _validCardOptions.get(option) :
                _validCardOptions.get(_validCardOptions.size() - 1);
        List<CardModel> newClues = currentOption.getRandomCombination();
        for (int i = 0; i < newClues.size(); i++) {
            _alreadyPlayedCards.add(newClues.get(i).cardNumber + "");
        }
        updatePointsAndTurn(currentOption.getPointsCost());
        _view.showNewClues(newClues);
    }

    private CardModel getRandomCard() {
        int randomIndex = Util.generateRandomNumber(0, _cards.size());
        return _cards.get(randomIndex);

    }

    /**
     * Subtracts the cost and advances the turn, for example 10 points at turn 2 with cost 3 gives
     * 7 points at turn 3. The new state is persisted before the view is updated.
     */
    private void updatePointsAndTurn(int tokens) {
        _currentPoints = _currentPoints - tokens;
        _currentTurn++;
        Util.setCurrentGameExtraInfo(_context, _currentTurn, _currentPoints, _alreadyPlayedCards);
        _view.updatePointsAndTurn(_currentPoints, _currentTurn);
    }

    /**
     * Launched for a result so that onActivityResult can decide what follows the solve attempt.
     */
    void solveRound() {
        Intent intent = new Intent(_context, SolveRoundActivity.class);
        intent.putExtra(SolveRoundActivity.ROUND_ID_KEY, _round.roundId);
        intent.putExtra(Util.IS_SOLITARY_TYPE, true);
        ((AppCompatActivity) _context).startActivityForResult(intent, SOLVE_CODE);
    }

    /**
     * The game screen is closed after the solution screen starts.
     */
    void showSolution() {
        Intent intent = new Intent(_context, SolutionActivity.class);
        intent.putExtra(SolutionActivity.ROUND_ID_KEY, _round.roundId);
        intent.putExtra(Util.IS_SOLITARY_TYPE, true);
        _context.startActivity(intent);
        _view.finishActivity();

    }

    /**
     * Only strictly positive points count, so 0 leaves no more turns.
     */
    boolean hasMorePoints() {
        if(_currentPoints > 0) {
            return true;
        }
        return false;
    }

    /**
     * Builds twelve fixed candidates and fills each with combinations from unplayed cards. It
     * shuffles them, keeps up to three that have any combination, then tops up with
     * single-reference options and a random option. The result holds at most four entries.
     */
    List<CardOption> getAllValidOptions(GenericSpinnerModel ref1, GenericSpinnerModel ref2) {
        List<CardOption> allcardOptions = new ArrayList<>();
        allcardOptions.add(new ThreeCardsOption(9));
        allcardOptions.add(new ThreeCardsOption(8));
        allcardOptions.add(new ThreeCardsOption(7));
        allcardOptions.add(new ThreeCardsOption(6));
        allcardOptions.add(new ThreeCardsOption(5));
        allcardOptions.add(new ThreeCardsOption(4));
        allcardOptions.add(new ThreeCardsOption(3));
        allcardOptions.add(new TwoCardsOption(6));
        allcardOptions.add(new TwoCardsOption(5));
        allcardOptions.add(new TwoCardsOption(4));
        allcardOptions.add(new TwoCardsOption(3));
        allcardOptions.add(new TwoCardsOption(2));

        CardOption randomOption = new RandomOption();
        CardOption ref1Option = new SingleRef1Option();
        CardOption ref2Option = new SingleRef2Option();
        for(CardOption option: allcardOptions) {
        prepareCardsForOption(option, ref1, ref2);
    }
        // Shuffling changes which valid candidates take the three slots on each call.
        Collections.shuffle(allcardOptions);
        //validCardOptions takes at most 3 elements from allcardOptions that have a valid combination
        _validCardOptions = new ArrayList<>();
        int cont = 0;
        while(_validCardOptions.size() < 3 && cont < allcardOptions.size()) {
            if(allcardOptions.get(cont).hasAnyValidCombination()) {
                _validCardOptions.add(allcardOptions.get(cont));
            }
            cont++;
        }

        // The random and single-reference options are prepared apart from the pool and are added
        // only by the rules below.
        prepareCardsForOption(randomOption, ref1, ref2);
        prepareCardsForOption(ref1Option, ref1, ref2);
        prepareCardsForOption(ref2Option, ref1, ref2);

        // With exactly two picks, one single-reference option is added, and a coin flip decides
        // which one is tried first.
        if(_validCardOptions.size() == 2) {
            //we have 2 options in our list, now fill it with 1 more single reference option
            boolean ref1First = (new Random().nextInt(2) == 1);
            if(ref1First) {
                if(ref1Option.hasAnyValidCombination()) {
                    _validCardOptions.add(ref1Option);
                } else if(ref2Option.hasAnyValidCombination()) {
                    _validCardOptions.add(ref2Option);
                }
            } else {
                if(ref2Option.hasAnyValidCombination()) {
                    _validCardOptions.add(ref2Option);
                } else if (ref1Option.hasAnyValidCombination()) {
                    _validCardOptions.add(ref1Option);
                }
            }
        }
        // With zero or one picks, every single-reference option that has a combination is added.
        // For example, one pick plus both references gives 3 entries, and the random option makes
        // 4.
        if (_validCardOptions.size() <= 1) {
            if(ref1Option.hasAnyValidCombination()) {
                _validCardOptions.add(ref1Option);
            }
            if(ref2Option.hasAnyValidCombination()) {
                _validCardOptions.add(ref2Option);
            }
        }
        if(randomOption.hasAnyValidCombination() ) {
            _validCardOptions.add(randomOption);
        }
        // When nothing qualifies, a two-point random option is tried, then a three-point one. The
        // list stays empty only if neither has a combination.
        if (_validCardOptions.size() == 0) {
            //We need to add at least one element.
            //Prefer 2 points cost, if we dont have is 3 points
            randomOption = new RandomTwoPointOption();
            prepareCardsForOption(randomOption, ref1, ref2);
            if (randomOption.hasAnyValidCombination()) {
                _validCardOptions.add(randomOption);
            } else {
                randomOption = new RandomThreePointOption();
                prepareCardsForOption(randomOption, ref1, ref2);
                if (randomOption.hasAnyValidCombination()) {
                    _validCardOptions.add(randomOption);
                }
            }
        }
        return _validCardOptions;
    }

    /**
     * Lists every combination of up to three unplayed cards in list order (i < j < k). It passes
     * the cards chosen so far to isValidForOption and asks doWeNeedMore whether the combination is
     * complete. The option holds an empty list while it is checked, and the filled list replaces
     * it at the end.
     */
    private void prepareCardsForOption(CardOption cardOption, GenericSpinnerModel ref1, GenericSpinnerModel ref2) {
        List<List<CardModel>> validCombinations = new ArrayList<>();
        cardOption.setValidCombinations(validCombinations);
        List<CardModel> possibleCards = new ArrayList<>();
        for (CardModel card : _cards) {
            if (!_alreadyPlayedCards.contains(card.cardNumber + "")) {
                possibleCards.add(card);
            }
        }
        for (int i = 0; i < possibleCards.size(); i++) {
            List<CardModel> cardsToAdd = new ArrayList<>();
            CardModel card = possibleCards.get(i);
            if (cardOption.isValidForOption(ref1.getSlug(), ref2.getSlug(), card, cardsToAdd)) {
                cardsToAdd.add(card);
                if (cardOption.doWeNeedMore(cardsToAdd)) {
                    for (int j = i + 1; j < possibleCards.size(); j++) {
                        CardModel card2 = possibleCards.get(j);
                        if (cardOption.isValidForOption(ref1.getSlug(), ref2.getSlug(), card2, cardsToAdd)) {
                            cardsToAdd.add(card2);
                            if (cardOption.doWeNeedMore(cardsToAdd)) {
                                for(int k = j + 1; k < possibleCards.size(); k++){
                                    CardModel card3 = possibleCards.get(k);
                                    if (cardOption.isValidForOption(ref1.getSlug(), ref2.getSlug(), card3, cardsToAdd)) {
                                        cardsToAdd.add(card3);
                                        // A fresh list starting with card and card2 replaces the
                                        // stored one, so the saved three-card combination is not
                                        // changed by later searches.
                                        validCombinations.add(cardsToAdd);
                                        cardsToAdd = new ArrayList<>();
                                        cardsToAdd.add(card);
                                        cardsToAdd.add(card2);
                                    }
                                }
                                // Drops card2 so the next j starts again from [card]. For example,
                                // with A, B, C, D where every card fits: [A,B,C] and [A,B,D] are
                                // stored, and the list returns to [A].
                                cardsToAdd.remove(card2);

                            } else {
                                // The two-card combination is complete, so it is stored and the
                                // search restarts from [card].
                                validCombinations.add(cardsToAdd);
                                cardsToAdd = new ArrayList<>();
                                cardsToAdd.add(card);
                            }
                        }
                    }
                } else {
                    // The option is satisfied by one card, so the card alone is stored as a
                    // combination.
                    validCombinations.add(cardsToAdd);
                }
            }
        }
        cardOption.setValidCombinations(validCombinations);
    }

    /**
     * Equal points are enough: 3 points with cost 3 returns true and leaves 0, after which
     * hasMorePoints is false.
     */
    public boolean hasPointsForCardOption(CardOption currentCardOption) {
        return _currentPoints >= currentCardOption.getPointsCost();
    }

    /**
     * Only a successful solve result is handled. The player goes back to step one while points
     * remain, and the solution is shown otherwise.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SOLVE_CODE && resultCode == AppCompatActivity.RESULT_OK) {
            if (hasMorePoints()) {
                _view.goToStep1();
            } else {
                showSolution();
            }
        }
    }
}
