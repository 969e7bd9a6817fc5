/*
 * Feeds a ViewPager with one page per SimplifiedCardModel, each page inflated from a card layout
 * with six text lines. The pager calls instantiateItem to build and attach a page, uses
 * isViewFromObject to match the returned key to its view, and calls destroyItem to detach it,
 * while getCount bounds the pages by the list size.
 */
package com.soltador.core.mvp.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.soltador.core.data.SimplifiedCardModel;
import com.meltebex.ii_partidas_y_soluciones.R;

import java.util.List;

public class CardAdapter extends PagerAdapter {
    private List<SimplifiedCardModel> _cards;
    private LayoutInflater inflater;

    CardAdapter(Context context, List<SimplifiedCardModel> cards) {
        this._cards = cards;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return _cards.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View cardLayout = inflater.inflate(R.layout.slider_game_card, view, false);
        TextView line1 = cardLayout.findViewById(R.id.line1);
        TextView line2 = cardLayout.findViewById(R.id.line2);
        TextView line3 = cardLayout.findViewById(R.id.line3);
        TextView line4 = cardLayout.findViewById(R.id.line4);
        TextView line5 = cardLayout.findViewById(R.id.line5);
        TextView line6 = cardLayout.findViewById(R.id.line6);

        // A card fills at most six lines: entry 0 goes to line1 and entry 5 to line6. Entries past
        // the sixth are not shown, and a line with no entry keeps whatever the layout gives it, so
        // a card with three entries sets only line1 to line3.
        SimplifiedCardModel card = _cards.get(position);
        if (card.getLines().size() > 5)
            line6.setText(card.getLines().get(5));
        if (card.getLines().size() > 4)
            line5.setText(card.getLines().get(4));
        if (card.getLines().size() > 3)
            line4.setText(card.getLines().get(3));
        if (card.getLines().size() > 2)
            line3.setText(card.getLines().get(2));
        if (card.getLines().size() > 1)
            line2.setText(card.getLines().get(1));
        if (card.getLines().size() > 0)
            line1.setText(card.getLines().get(0));

        // The page view itself is returned as the key, which is why isViewFromObject compares by
        // equality and destroyItem can cast it back to a View.
        view.addView(cardLayout, 0);
        return cardLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
