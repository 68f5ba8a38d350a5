/*
 * Builds the fixed article lists from resource ids, one list per category, and serves them three
 * ways: by category, by id through a search over all of them, and as a random pick for result
 * screens. Each getter creates new models and a new list on every call, so nothing is cached and
 * no two callers share a list.
 */
package com.welvavik.pressure.bp.ui.info;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.sugar.monitor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The health articles of the Info tab, by category. An article id is 1000 times (category code + 1)
 * plus its place in the category, so 1005 is the fifth blood pressure article and 2002 the second
 * blood sugar one. Titles, questions and answers are string resources.
 */
public class InfoUtils {

    /**
     * How many articles a result screen recommends.
     */
    private static final int RECOMMEND_COUNT = 2;

    /**
     * Fixed-size list from Arrays.asList, so callers may replace items but not add or remove them;
     * ids run 1001 to 1005 and all share the same cover image.
     */
    public static List<InfoCateModel> getBloodPressureInfos() {
        return Arrays.asList(
                new InfoCateModel(1001, R.mipmap.img_knowcover_bp, R.string.info_title_1001, R.array.info_questions_1001, R.array.info_answers_1001),
                new InfoCateModel(1002, R.mipmap.img_knowcover_bp, R.string.info_title_1002, R.array.info_questions_1002, R.array.info_answers_1002),
                new InfoCateModel(1003, R.mipmap.img_knowcover_bp, R.string.info_title_1003, R.array.info_questions_1003, R.array.info_answers_1003),
                new InfoCateModel(1004, R.mipmap.img_knowcover_bp, R.string.info_title_1004, R.array.info_questions_1004, R.array.info_answers_1004),
                new InfoCateModel(1005, R.mipmap.img_knowcover_bp, R.string.info_title_1005, R.array.info_questions_1005, R.array.info_answers_1005));
    }

    /**
     * Three articles, 2001 to 2003, with the blood sugar cover; fixed-size like the other category
     * lists.
     */
    public static List<InfoCateModel> getBloodSugarInfos() {
        return Arrays.asList(
                new InfoCateModel(2001, R.mipmap.img_knowcover_bs, R.string.info_title_2001, R.array.info_questions_2001, R.array.info_answers_2001),
                new InfoCateModel(2002, R.mipmap.img_knowcover_bs, R.string.info_title_2002, R.array.info_questions_2002, R.array.info_answers_2002),
                new InfoCateModel(2003, R.mipmap.img_knowcover_bs, R.string.info_title_2003, R.array.info_questions_2003, R.array.info_answers_2003));
    }

    /**
     * Three articles, 3001 to 3003, with the body weight cover.
     */
    public static List<InfoCateModel> getBodyWeightInfos() {
        return Arrays.asList(
                new InfoCateModel(3001, R.mipmap.img_knowcover_bw, R.string.info_title_3001, R.array.info_questions_3001, R.array.info_answers_3001),
                new InfoCateModel(3002, R.mipmap.img_knowcover_bw, R.string.info_title_3002, R.array.info_questions_3002, R.array.info_answers_3002),
                new InfoCateModel(3003, R.mipmap.img_knowcover_bw, R.string.info_title_3003, R.array.info_questions_3003, R.array.info_answers_3003));
    }

    /**
     * Three articles, 4001 to 4003, with the healthy diet cover.
     */
    public static List<InfoCateModel> getHealthyDietInfos() {
        return Arrays.asList(
                new InfoCateModel(4001, R.mipmap.img_knowcover_hd, R.string.info_title_4001, R.array.info_questions_4001, R.array.info_answers_4001),
                new InfoCateModel(4002, R.mipmap.img_knowcover_hd, R.string.info_title_4002, R.array.info_questions_4002, R.array.info_answers_4002),
                new InfoCateModel(4003, R.mipmap.img_knowcover_hd, R.string.info_title_4003, R.array.info_questions_4003, R.array.info_answers_4003));
    }

    private static List<InfoCateModel> getAllInfos() {
        // Copied into an ArrayList because the category lists are fixed-size and addAll on them
        // would throw; the order is pressure, sugar, weight, diet, 14 articles in all.
        List<InfoCateModel> all = new ArrayList<>(getBloodPressureInfos());
        all.addAll(getBloodSugarInfos());
        all.addAll(getBodyWeightInfos());
        all.addAll(getHealthyDietInfos());
        return all;
    }

    /**
     * The article with that id, or null when there is none.
     */
    public static InfoCateModel getCateModelById(int id) {
        // Linear search over a freshly built list of all 14 articles; the first match returns.
        for (InfoCateModel model : getAllInfos()) {
            if (model.getInfoId() == id) {
                return model;
            }
        }
        // Reached for any id outside the four lists, such as 1006 or 5001, so callers must handle
        // null.
        return null;
    }

    /**
     * A few articles picked at random from all categories.
     */
    public static ArrayList<InfoCateModel> getRecommendInfoList() {
        List<InfoCateModel> all = getAllInfos();
        // Shuffling in place only touches the new list from getAllInfos; taking the first
        // RECOMMEND_COUNT positions means the two picks are always different articles.
        Collections.shuffle(all);
        // Copied out of the subList view so the result can be changed on its own and does not keep
        // the whole shuffled list alive.
        return new ArrayList<>(all.subList(0, RECOMMEND_COUNT));
    }
}
