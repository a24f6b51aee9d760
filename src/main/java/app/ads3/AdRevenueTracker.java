/*
 * Follows one loaded ad from load to revenue report. bindAd stores the ad, works out a short
 * network name from the mediation adapter class name and registers a PaidEventListener on the ad.
 * Each paid event then goes to reportAdRevenue, which sends an AdjustAdRevenue event built from
 * the config, the ad id, the network name and scene. If vpsItem is set, reportAdRevenue first
 * starts a VPS record. scene must be assigned before any paid event arrives.
 */
package app.ads3;

import a3.J_2;
import a3.Q0_2;
import a3.q0_2;

import android.os.RemoteException;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.melsarel.superproxy.MyApp;
import com.melsarel.superproxy.databean.VpsItem;
import com.google.android.gms.internal.ads.C9;
import com.google.android.gms.internal.ads.Ub;
import com.google.android.gms.internal.ads.q6;
import com.google.android.gms.internal.ads.t6_2;
import com.google.android.gms.internal.ads.ta;

import adactivity.AdActivityCallback;

import app.ads.AdManager;

import app.vps.VpsRecordRunner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdRevenueTracker {

    /**
     * Holds the last object passed to bindAd. It stays null until the first bind.
     */
    public Object ad;
    public String adNetwork;
    public final AdId adId;
    public final AdConfig config;
    public final long loadTime;
    /**
     * Must be assigned before reportAdRevenue runs. While it is null, that method throws once an
     * active callback exists.
     */
    public String scene;
    /**
     * Set only for ads tied to a VpsItem. A non-null value starts a VPS record and marks
     * Connect_Situation as "1".
     */
    public Object vpsItem;


    public AdRevenueTracker(AdConfig adConfig, AdId adId) {
        this.config = adConfig;
        this.adId = adId;
        // Monotonic nanoTime at construction. It cannot be compared with wall-clock time.
        this.loadTime = Long.valueOf(System.nanoTime()).longValue();
        // Starts empty, so a tracker that is never bound reports an empty network name.
        this.adNetwork = "";
    }

    /**
     * Maps an adapter class name to a short network label. A null responseInfo, a null inner
     * object, a RemoteException or a blank name all give "".
     */
    public static String resolveAdapterName(T2.m_2 responseInfo) {
        String mediationAdapterClassName = null;
        if (responseInfo != null) {
            try{
                q0_2 info = responseInfo.a;
                if (info != null){
                    mediationAdapterClassName = info.e();
                }
            }catch (RemoteException e){
                e3.h_2.e("Could not forward getMediationAdapterClassName to ResponseInfo.", e);
            }
        }
        // Matching is case-sensitive, and the first match in this order wins. A name containing
        // both "unity" and ".mtg" gives "unity". "admobadapter" in lower case does not match the
        // first test.
        if (mediationAdapterClassName != null && !StringsKt.isBlank(mediationAdapterClassName)) {
            if (StringsKt.contains(mediationAdapterClassName, "AdMobAdapter", false)){
                return "admob";
            }else if (StringsKt.contains(mediationAdapterClassName, "adcolony", false)){
                return "adcolony";
            }else if (StringsKt.contains(mediationAdapterClassName, "chartboost", false)){
                return "chartboost";
            }else if (StringsKt.contains(mediationAdapterClassName, "inmobi", false)){
                return "inmobi";
            }else if (StringsKt.contains(mediationAdapterClassName, "ironsource", false)){
                return "ironsource";
            }else if (StringsKt.contains(mediationAdapterClassName, "pangle", false)){
                return "pangle";
            }else if (StringsKt.contains(mediationAdapterClassName, "unity", false)){
                return "unity";
            }else if (StringsKt.contains(mediationAdapterClassName, "vungle", false)){
                return "vungle";
            }else if (StringsKt.contains(mediationAdapterClassName, ".mtg", false)){
                return "mintegral";
            }else{
                // Any unrecognised adapter keeps its full class name as the network label.
                return mediationAdapterClassName;
            }
        }else{
            return "";
        }
    }

    /**
     * Dispatches on the ad's runtime type. Each of the four branches resolves the network name and
     * registers a PaidEventListener with its own kind, from 0 to 3. Any other type is only stored:
     * it keeps the previous adNetwork value and registers no listener.
     */
    public final void bindAd(Object object){
        String responseMediationAdapterClassName;
        Intrinsics.checkNotNullParameter(object, "ad");
        this.ad = object;
        if (object instanceof q6){
            q6 loadedAd = (q6) object;
            t6_2 delegate = loadedAd.a;

            q0_2 info = null;
            try {
                info = delegate.c();
            }catch (RemoteException e){
                e3.h_2.i("#007 Could not call remote method.", e);
            }
            // After a RemoteException, info stays null and the name resolves to "". The listener
            // registration below is still attempted.
            T2.m_2 responseInfo = new T2.m_2(info);
            this.adNetwork = resolveAdapterName(responseInfo);
            PaidEventListener paidEventListener = new PaidEventListener(this, 0);
            try {
                Q0_2 paidEventWrapper = new Q0_2(paidEventListener);
                delegate.J0(paidEventWrapper);
            }catch (RemoteException e){
                e3.h_2.i("#007 Could not call remote method.", e);
            }
        }else if (object instanceof f3.a_2){
            J_2 delegate = ((ta) ((f3.a_2) object)).c;

            q0_2 info = null;
            // When this delegate is null, the lookup and the listener registration are both
            // skipped, so no paid events can reach this tracker.
            if (delegate != null){
                try {
                    info = delegate.k();
                }catch (RemoteException e){
                    e3.h_2.i("#007 Could not call remote method.", e);
                }
            }
            T2.m_2 responseInfo = new T2.m_2(info);
            this.adNetwork = resolveAdapterName(responseInfo);
            PaidEventListener paidEventListener2 = new PaidEventListener(this, 1);
            if (delegate != null){
                try {
                    Q0_2 paidEventWrapper = new Q0_2(paidEventListener2);
                    delegate.a2(paidEventWrapper);
                }catch (RemoteException e){
                    e3.h_2.i("#007 Could not call remote method.", e);
                }
            }
        }else if (object instanceof j3.c_2){
            C9 delegate = ((Ub) ((j3.c_2) object)).a;

            q0_2 info = null;
            try {
                info = delegate.e();
            }catch (RemoteException e){
                e3.h_2.e("", e);
            }
            // Both paths give the same result, because a null info produces "" either way.
            if (info != null){
                T2.m_2 responseInfo = new T2.m_2(info);
                this.adNetwork = resolveAdapterName(responseInfo);
            }else{
                this.adNetwork = resolveAdapterName(null);
            }
            PaidEventListener paidEventListener3 = new PaidEventListener(this, 2);
            try{
                Q0_2 paidEventWrapper = new Q0_2(paidEventListener3);
                delegate.N3(paidEventWrapper);
            }catch (RemoteException e){
                e3.h_2.e("Failed to setOnPaidEventListener", e);
            }
        }else if (object instanceof T2.f_2){
            // Repeats resolveAdapterName inline, with the same order and labels, so any change to
            // that mapping must be made in both places.
            T2.f_2 adView = (T2.f_2) object;
            T2.m_2 responseInfo = adView.getResponseInfo();
            if (responseInfo != null){
                try{
                    q0_2 info = responseInfo.a;
                    if (info != null){
                        responseMediationAdapterClassName = info.e();
                    }else{
                        responseMediationAdapterClassName = null;
                    }
                }catch (RemoteException e){
                    e3.h_2.e("Could not forward getMediationAdapterClassName to ResponseInfo.", e);
                    responseMediationAdapterClassName = null;
                }
            }else{
                responseMediationAdapterClassName = null;
            }
            if (responseMediationAdapterClassName != null && !StringsKt.isBlank(responseMediationAdapterClassName)){
                if (StringsKt.contains(responseMediationAdapterClassName, "AdMobAdapter", false)){
                    this.adNetwork = "admob";
                }else if (StringsKt.contains(responseMediationAdapterClassName, "adcolony", false)){
                    this.adNetwork = "adcolony";
                }else if (StringsKt.contains(responseMediationAdapterClassName, "chartboost", false)){
                    this.adNetwork = "chartboost";
                }else if (StringsKt.contains(responseMediationAdapterClassName, "inmobi", false)){
                    this.adNetwork = "inmobi";
                }else if (StringsKt.contains(responseMediationAdapterClassName, "ironsource", false)){
                    this.adNetwork = "ironsource";
                }else if (StringsKt.contains(responseMediationAdapterClassName, "pangle", false)){
                    this.adNetwork = "pangle";
                }else if (StringsKt.contains(responseMediationAdapterClassName, "unity", false)){
                    this.adNetwork = "unity";
                }else if (StringsKt.contains(responseMediationAdapterClassName, "vungle", false)){
                    this.adNetwork = "vungle";
                }else if (StringsKt.contains(responseMediationAdapterClassName, ".mtg", false)){
                    this.adNetwork = "mintegral";
                }else{
                    this.adNetwork = responseMediationAdapterClassName;
                }
            }else{
                this.adNetwork = "";
            }
            PaidEventListener paidEventListener4 = new PaidEventListener(this, 3);
            // Registered directly on the view, without the remote call and RemoteException
            // handling used in the other branches.
            adView.setOnPaidEventListener(paidEventListener4);
        }
    }

    /**
     * Does nothing when AdManager.activeCallback is null, so revenue arriving with no active
     * callback is dropped with no record.
     */
    public final void reportAdRevenue(F2.b_2 adValue) {
        AdActivityCallback callback = AdManager.activeCallback;
        if (callback != null) {
            Intrinsics.checkNotNullParameter(adValue, "adValue");
            int i = 0;
            if (this.vpsItem != null){
                VpsItem vpsItem = (VpsItem) this.vpsItem;
                MyApp myApp = callback.app;

                // Runs before the scene check below, so the VPS record is launched even if the
                // report then throws.
                VpsRecordLauncherKt.launchVpsRecord(myApp, vpsItem, this, adValue);
            }
            String responseInfo = this.adNetwork;
            AdId adId = this.adId;
            String type = adId.type;
            String id = this.config.placement;
            String scene = this.scene;
            // Kotlin's lateinit-style guard. An unset scene throws
            // UninitializedPropertyAccessException here, and no Adjust event is sent.
            if (scene == null){
                Intrinsics.throwUninitializedPropertyAccessException("scene");
                throw null;
            }

            if (this.vpsItem != null){
                i = 1;
            }

            // Ad value is reported in micros.
            double revenue = adValue.c / 1E06;
            AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
            // adValue.d is cast to String and passed as the currency.
            adjustAdRevenue.setRevenue(revenue, (String) adValue.d);
            adjustAdRevenue.setAdRevenueNetwork(responseInfo);
            adjustAdRevenue.setAdRevenuePlacement(id);
            String adUnit = adId.adUnitId;
            adjustAdRevenue.setAdRevenueUnit(adUnit);
            adjustAdRevenue.addCallbackParameter("AduY_Ecr_XCfParam", adUnit);
            adjustAdRevenue.addCallbackParameter("AMys_Param_Ps_XY", id);
            adjustAdRevenue.addCallbackParameter("AYCfMys_Tp_ParamX", type);
            adjustAdRevenue.addCallbackParameter("RvCh_Prm_XYCrptcYX", responseInfo);
            adjustAdRevenue.addCallbackParameter("scene_name", scene);
            String connectSituation;
            // i is a 0/1 flag recording whether vpsItem was set.
            if (i != 0){
                connectSituation = "1";
            }else{
                connectSituation = "0";
            }
            adjustAdRevenue.addCallbackParameter("Connect_Situation", connectSituation);

            // Sends one revenue event per paid callback. Nothing here removes duplicates.
            Adjust.trackAdRevenue(adjustAdRevenue);
        }
    }
}
