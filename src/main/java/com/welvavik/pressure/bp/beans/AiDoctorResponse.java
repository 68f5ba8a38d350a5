/*
 * Holds one list of AI doctor entries per supported language and returns the list that matches the
 * app language. getDoctorList reads the current language code through AppSettings.LocaleHelper and
 * switches on it. It falls back to the English list when the code is empty or not among the listed
 * ones. This class and the nested AiDoctor are both Parcelable. Each writes its fields in a fixed
 * order, and its Parcel constructor and readFromParcel read them back in that same order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.settings.AppSettings;

import java.util.List;

public class AiDoctorResponse implements Parcelable {

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * array of null slots.
     */
    public static final Creator<AiDoctorResponse> CREATOR = new Creator<AiDoctorResponse>() {
        @Override
        public AiDoctorResponse createFromParcel(Parcel source) {
            return new AiDoctorResponse(source);
        }

        @Override
        public AiDoctorResponse[] newArray(int size) {
            return new AiDoctorResponse[size];
        }
    };

    /**
     * Each field is named after a language code; the hyphenated codes zh-hans and zh-hant map to
     * zh_hans and zh_hant. This declaration order, with ar, ms, ro, th and tr after sv, is also
     * the parcel order, which differs from the alphabetical order of the switch.
     */
    private List<AiDoctor> da;
    private List<AiDoctor> de;
    private List<AiDoctor> en;
    private List<AiDoctor> es;
    private List<AiDoctor> fi;
    private List<AiDoctor> fr;
    private List<AiDoctor> it;
    private List<AiDoctor> ja;
    private List<AiDoctor> ko;
    private List<AiDoctor> nl;
    private List<AiDoctor> no;
    private List<AiDoctor> pl;
    private List<AiDoctor> pt;
    private List<AiDoctor> sv;
    private List<AiDoctor> ar;
    private List<AiDoctor> ms;
    private List<AiDoctor> ro;
    private List<AiDoctor> th;
    private List<AiDoctor> tr;
    private List<AiDoctor> zh_hans;
    private List<AiDoctor> zh_hant;

    public AiDoctorResponse() {
    }


    /**
     * Matching is exact and case-sensitive. "de" returns the German list, but "DE" or "pt-BR"
     * reach the default and return English. A listed code whose list was never filled returns null
     * instead of the English list, so callers must handle null. The code is read again on every
     * call, and nothing is cached here.
     */
    public List<AiDoctor> getDoctorList(){
        String lang = AppSettings.LocaleHelper.getLanguageCode(App.getAppContext());
        // TextUtils.isEmpty treats null and "" the same way, so a missing code also gets English.
        if (TextUtils.isEmpty(lang)){
            return getEn();
        }
        switch (lang){
            case "ar":
                return getAr();
            case "da":
                return getDa();
            case "de":
                return getDe();
            case "en":
                return getEn();
            case "es":
                return getEs();
            case "fi":
                return getFi();
            case "fr":
                return getFr();
            case "it":
                return getIt();
            case "ja":
                return getJa();
            case "ko":
                return getKo();
            case "ms":
                return getMs();
            case "nl":
                return getNl();
            case "no":
                return getNo();
            case "pl":
                return getPl();
            case "pt":
                return getPt();
            case "ro":
                return getRo();
            case "sv":
                return getSv();
            case "th":
                return getTh();
            case "tr":
                return getTr();
            case "zh-hans":
                return getZh_hans();
            case "zh-hant":
                return getZh_hant();
            default:
                return getEn();
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special content flags.
        return 0;
    }

    public List<AiDoctor> getAr() {
        return ar;
    }

    public List<AiDoctor> getDa() {
        return da;
    }

    public List<AiDoctor> getDe() {
        return de;
    }

    public List<AiDoctor> getEn() {
        return en;
    }

    public List<AiDoctor> getEs() {
        return es;
    }

    public List<AiDoctor> getFi() {
        return fi;
    }

    public List<AiDoctor> getFr() {
        return fr;
    }

    public List<AiDoctor> getIt() {
        return it;
    }

    public List<AiDoctor> getJa() {
        return ja;
    }

    public List<AiDoctor> getKo() {
        return ko;
    }

    public List<AiDoctor> getMs() {
        return ms;
    }

    public List<AiDoctor> getNl() {
        return nl;
    }

    public List<AiDoctor> getNo() {
        return no;
    }

    public List<AiDoctor> getPl() {
        return pl;
    }

    public List<AiDoctor> getPt() {
        return pt;
    }

    public List<AiDoctor> getRo() {
        return ro;
    }

    public List<AiDoctor> getSv() {
        return sv;
    }

    public List<AiDoctor> getTh() {
        return th;
    }

    public List<AiDoctor> getTr() {
        return tr;
    }

    public List<AiDoctor> getZh_hans() {
        return zh_hans;
    }

    public List<AiDoctor> getZh_hant() {
        return zh_hant;
    }

    /**
     * Overwrites every list from the parcel in the same 21-field order as writeToParcel. A parcel
     * read in any other order would give lists to the wrong languages or fail to unmarshal.
     */
    public void readFromParcel(Parcel source) {
        this.da = source.createTypedArrayList(AiDoctor.CREATOR);
        this.de = source.createTypedArrayList(AiDoctor.CREATOR);
        this.en = source.createTypedArrayList(AiDoctor.CREATOR);
        this.es = source.createTypedArrayList(AiDoctor.CREATOR);
        this.fi = source.createTypedArrayList(AiDoctor.CREATOR);
        this.fr = source.createTypedArrayList(AiDoctor.CREATOR);
        this.it = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ja = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ko = source.createTypedArrayList(AiDoctor.CREATOR);
        this.nl = source.createTypedArrayList(AiDoctor.CREATOR);
        this.no = source.createTypedArrayList(AiDoctor.CREATOR);
        this.pl = source.createTypedArrayList(AiDoctor.CREATOR);
        this.pt = source.createTypedArrayList(AiDoctor.CREATOR);
        this.sv = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ar = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ms = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ro = source.createTypedArrayList(AiDoctor.CREATOR);
        this.th = source.createTypedArrayList(AiDoctor.CREATOR);
        this.tr = source.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hans = source.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hant = source.createTypedArrayList(AiDoctor.CREATOR);
    }

    /**
     * writeTypedList stores a null list as a marker that createTypedArrayList turns back into
     * null. Languages left unset therefore come back as null, not as empty lists.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.da);
        dest.writeTypedList(this.de);
        dest.writeTypedList(this.en);
        dest.writeTypedList(this.es);
        dest.writeTypedList(this.fi);
        dest.writeTypedList(this.fr);
        dest.writeTypedList(this.it);
        dest.writeTypedList(this.ja);
        dest.writeTypedList(this.ko);
        dest.writeTypedList(this.nl);
        dest.writeTypedList(this.no);
        dest.writeTypedList(this.pl);
        dest.writeTypedList(this.pt);
        dest.writeTypedList(this.sv);
        dest.writeTypedList(this.ar);
        dest.writeTypedList(this.ms);
        dest.writeTypedList(this.ro);
        dest.writeTypedList(this.th);
        dest.writeTypedList(this.tr);
        dest.writeTypedList(this.zh_hans);
        dest.writeTypedList(this.zh_hant);
    }

    /**
     * Must follow writeToParcel exactly. Adding a language means adding it at the same position
     * here, in writeToParcel and in readFromParcel, and adding a case to the switch so it can be
     * selected.
     */
    protected AiDoctorResponse(Parcel in) {
        this.da = in.createTypedArrayList(AiDoctor.CREATOR);
        this.de = in.createTypedArrayList(AiDoctor.CREATOR);
        this.en = in.createTypedArrayList(AiDoctor.CREATOR);
        this.es = in.createTypedArrayList(AiDoctor.CREATOR);
        this.fi = in.createTypedArrayList(AiDoctor.CREATOR);
        this.fr = in.createTypedArrayList(AiDoctor.CREATOR);
        this.it = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ja = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ko = in.createTypedArrayList(AiDoctor.CREATOR);
        this.nl = in.createTypedArrayList(AiDoctor.CREATOR);
        this.no = in.createTypedArrayList(AiDoctor.CREATOR);
        this.pl = in.createTypedArrayList(AiDoctor.CREATOR);
        this.pt = in.createTypedArrayList(AiDoctor.CREATOR);
        this.sv = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ar = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ms = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ro = in.createTypedArrayList(AiDoctor.CREATOR);
        this.th = in.createTypedArrayList(AiDoctor.CREATOR);
        this.tr = in.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hans = in.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hant = in.createTypedArrayList(AiDoctor.CREATOR);
    }

    /**
     * One doctor entry: identifier, display name, prompt, introduction text, greeting and sort
     * position. Every field is a string except the int sort_id.
     */
    public static class AiDoctor implements Parcelable {
        public static final Creator<AiDoctor> CREATOR = new Creator<AiDoctor>() {
            @Override
            public AiDoctor createFromParcel(Parcel source) {
                return new AiDoctor(source);
            }

            @Override
            public AiDoctor[] newArray(int size) {
                return new AiDoctor[size];
            }
        };

        /**
         * The identifier that isDefaultDoctor compares against DEFAULT_DOCTOR_ID.
         */
        private String un_id;

        private String doctor_name;
        private String prompt;
        private String introduce;
        private String greeting;
        /**
         * Stays 0 unless set or read from a parcel.
         */
        private int sort_id;

        public AiDoctor() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getGreeting() {
            return greeting;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getPrompt() {
            return prompt;
        }

        public int getSort_id() {
            return sort_id;
        }

        public String getUn_id() {
            return un_id;
        }

        private static final String DEFAULT_DOCTOR_ID="character_01";
        /**
         * Calls equals on the constant, so a null un_id returns false instead of throwing; the
         * match is exact and case-sensitive.
         */
        public boolean isDefaultDoctor(){
            return DEFAULT_DOCTOR_ID.equals(un_id);
        }

        /**
         * Reads in the same six-field order as writeToParcel, strings first and sort_id last, and
         * replaces every current value.
         */
        public void readFromParcel(Parcel source) {
            this.un_id = source.readString();
            this.doctor_name = source.readString();
            this.prompt = source.readString();
            this.introduce = source.readString();
            this.greeting = source.readString();
            this.sort_id = source.readInt();
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public void setGreeting(String greeting) {
            this.greeting = greeting;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setSort_id(int sort_id) {
            this.sort_id = sort_id;
        }

        public void setUn_id(String un_id) {
            this.un_id = un_id;
        }

        /**
         * This order (un_id, doctor_name, prompt, introduce, greeting, sort_id) is what both
         * readers depend on.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.un_id);
            dest.writeString(this.doctor_name);
            dest.writeString(this.prompt);
            dest.writeString(this.introduce);
            dest.writeString(this.greeting);
            dest.writeInt(this.sort_id);
        }

        /**
         * Reads the fields back in writeToParcel's order. Because the first five are all strings,
         * swapping two reads would exchange their values without any error.
         */
        protected AiDoctor(Parcel in) {
            this.un_id = in.readString();
            this.doctor_name = in.readString();
            this.prompt = in.readString();
            this.introduce = in.readString();
            this.greeting = in.readString();
            this.sort_id = in.readInt();
        }
    }
}
