// Stand-in for BottomBar: one tab per <tab id=".." title=".."/> of the xml named by the layout
// attribute bb_tabXmlResource, the selected one in white; the selected tab is told to the
// listener, the first one at once.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;

public class BottomBar extends LinearLayout {
    private OnTabSelectListener listener;
    private int selectedTabId;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int tabsRes = 0;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("bb_tabXmlResource".equals(attrs.getAttributeName(i))) {
                tabsRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        try (XmlResourceParser parser = getResources().getXml(tabsRes)) {
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    addTab(parser.getAttributeResourceValue(null, "id", 0), parser.getAttributeValue(null, "title"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the tabs of BottomBar", e);
        }
    }

    private void addTab(final int id, String title) {
        TextView tab = new TextView(getContext());
        tab.setId(id);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.WHITE, 0xB3FFFFFF}));
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        tab.setPadding(padding, padding, padding, padding);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(id);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (getChildCount() == 1) {
            selectedTabId = id;
            tab.setSelected(true);
        }
    }

    /**
     * Takes a tab id, whereas the real BottomBar's selectTab takes a position and selectTabWithId
     * takes an id.
     */
    public void selectTab(int id) {
        selectedTabId = id;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i).getId() == id);
        }
        if (listener != null) {
            listener.onTabSelected(id);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
        // The real BottomBar calls back at once only for a non-null listener and at least one tab;
        // this stub always does, passing 0 without tabs.
        listener.onTabSelected(selectedTabId);
    }
}
