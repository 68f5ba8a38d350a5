package com.welvavik.pressure.bp.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.sugar.monitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InfoTabTest {

    private static View row(AppCompatActivity activity, int position) {
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void categoryOpensItsArticlesAndAnArticleShowsItsQuestionsAndAnswers() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, InfoFragment.newInstance()).commitNow();
        View bloodSugar = row(host, 1);
        assertEquals("3", ((TextView) bloodSugar.findViewById(R.id.tv_count)).getText().toString());

        bloodSugar.performClick();
        InfoDetailItemActivity items = Robolectric.buildActivity(InfoDetailItemActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        row(items, 1).performClick();

        InfoDetailActivity detail = Robolectric.buildActivity(InfoDetailActivity.class,
                shadowOf(items).getNextStartedActivity()).setup().get();
        Resources res = detail.getResources();
        assertEquals(res.getString(R.string.info_title_2002),
                ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        View qa = row(detail, 2);
        assertEquals(res.getStringArray(R.array.info_questions_2002)[2],
                ((TextView) qa.findViewById(R.id.tv_question)).getText().toString());
        assertEquals(res.getStringArray(R.array.info_answers_2002)[2],
                ((TextView) qa.findViewById(R.id.tv_content)).getText().toString());
    }

    /**
     * The detail screen reads questions and answers by the same index, and the tips buttons and
     * the insights push open articles by id.
     */
    @Test
    public void everyArticlePairsItsQuestionsWithAnswersAndIsFoundById() {
        Resources res = org.robolectric.RuntimeEnvironment.getApplication().getResources();
        List<InfoCateModel> all = new ArrayList<>(InfoUtils.getBloodPressureInfos());
        all.addAll(InfoUtils.getBloodSugarInfos());
        all.addAll(InfoUtils.getBodyWeightInfos());
        all.addAll(InfoUtils.getHealthyDietInfos());
        for (InfoCateModel model : all) {
            assertEquals(res.getStringArray(model.getSubTitleArr()).length, res.getStringArray(model.getSubDescArr()).length);
            assertEquals(model.getInfoTitle(), InfoUtils.getCateModelById(model.getInfoId()).getInfoTitle());
        }
        assertNotNull(InfoUtils.getCateModelById(1005));
        assertNotNull(InfoUtils.getCateModelById(2002));
        assertNull(InfoUtils.getCateModelById(9999));
        assertEquals(2, InfoUtils.getRecommendInfoList().size());
    }
}
