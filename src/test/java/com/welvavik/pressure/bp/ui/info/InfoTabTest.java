/*
 * Tests the info tab and its article screens. The tab's category list must open a category's
 * articles, and an article must show its questions and answers. Every article's question and
 * answer arrays must line up and be found by id, and a recreated category screen must keep a
 * single list. The row helper moves the looper clock before each lookup so the RecyclerView has
 * laid out its rows.
 */
package com.welvavik.pressure.bp.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.sugar.monitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class InfoTabTest {

    private static View row(View page, int position) {
        // Without 20 ms of clock the list may not be laid out yet;
        // findViewHolderForAdapterPosition would then return null and the itemView read would
        // throw.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void categoryOpensItsArticlesAndAnArticleShowsItsQuestionsAndAnswers() {
        // The main screen's endless animations draw a frame only as the clock moves on.
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity host = mainScreen.get();
        ((ViewGroup) host.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        View bloodSugar = null;
        for (Fragment tab : host.getSupportFragmentManager().getFragments()) {
            if (tab instanceof InfoFragment) {
                bloodSugar = row(tab.requireView(), 1);
            }
        }
        // Row 1 of the category list is the one named bloodSugar here, and its count must read 3.
        assertEquals("3", ((TextView) bloodSugar.findViewById(R.id.tv_count)).getText().toString());

        bloodSugar.performClick();
        InfoDetailItemActivity items = Robolectric.buildActivity(InfoDetailItemActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Row 1 of this category's article list opens the article whose title and arrays carry
        // 2002.
        row(items.getWindow().getDecorView(), 1).performClick();

        InfoDetailActivity detail = Robolectric.buildActivity(InfoDetailActivity.class,
                shadowOf(items).getNextStartedActivity()).setup().get();
        Resources res = detail.getResources();
        assertEquals(res.getString(R.string.info_title_2002),
                ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // Row 2 must show index 2 of both the question array and the answer array, which checks
        // that the two are paired by the same index.
        View qa = row(detail.getWindow().getDecorView(), 2);
        assertEquals(res.getStringArray(R.array.info_questions_2002)[2],
                ((TextView) qa.findViewById(R.id.tv_question)).getText().toString());
        assertEquals(res.getStringArray(R.array.info_answers_2002)[2],
                ((TextView) qa.findViewById(R.id.tv_content)).getText().toString());
        // The main screen listens to settings that outlive the test's app.
        mainScreen.pause().stop().destroy();
    }

    /**
     * The detail screen reads questions and answers by the same index; screens open articles by id.
     */
    @Test
    public void everyArticlePairsItsQuestionsWithAnswersAndIsFoundById() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<InfoCateModel> all = new ArrayList<>(InfoUtils.getBloodPressureInfos());
        all.addAll(InfoUtils.getBloodSugarInfos());
        all.addAll(InfoUtils.getBodyWeightInfos());
        all.addAll(InfoUtils.getHealthyDietInfos());
        for (InfoCateModel model : all) {
            // Equal lengths keep the detail screen's index-paired reads inside both arrays.
            assertEquals(res.getStringArray(model.getSubTitleArr()).length, res.getStringArray(model.getSubDescArr()).length);
            // Looking a model up by its own id must give back an article with the same title.
            assertEquals(model.getInfoTitle(), InfoUtils.getCateModelById(model.getInfoId()).getInfoTitle());
        }
        for (int id : new int[]{1005, 2002}) {
            assertEquals(id, InfoUtils.getCateModelById(id).getInfoId());
        }
        // An unknown id gives null rather than some default article.
        assertNull(InfoUtils.getCateModelById(9999));
        assertEquals(2, InfoUtils.getRecommendInfoList().size());
    }

    @Test
    public void aCategoryKeepsItsOneArticleListWhenRecreated() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoDetailItemActivity.class)
                .putExtra(InfoDetailItemActivity.EXTRA_INFO_TYPE, 2);
        ActivityController<InfoDetailItemActivity> items =
                Robolectric.buildActivity(InfoDetailItemActivity.class, intent).setup();
        // recreate() runs the destroy and create steps that a rotation does, and the fragment
        // manager restores the fragments it held.
        items.recreate();
        ShadowLooper.idleMainLooper();
        // One fragment after recreation means the screen did not add a second list on top of the
        // restored one.
        assertEquals(1, items.get().getSupportFragmentManager().getFragments().size());
        // Type 2 must still title the screen body_weight after recreation, so the extra is still
        // read from the intent.
        assertEquals(items.get().getString(R.string.body_weight),
                ((TextView) items.get().findViewById(R.id.ly_title_bar).findViewById(R.id.tv_title)).getText().toString());
    }
}
