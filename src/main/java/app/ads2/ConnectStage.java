/*
 * Lists the connection stages at which an ad can be shown. getTag maps each stage to its ad tag
 * string. isEnabled decides whether the ad may show, from AdManager switches and the optional
 * VpsRepository config, with a default used when the config or its flag is missing.
 */
package app.ads2;

import app.ads.AdManager;
import app.signing.VpsRepository;

import com.melsarel.superproxy.databean.ConfigData;

import kotlin.NoWhenBranchMatchedException;

public enum ConnectStage {

    Start,
    FinishConnected,
    FinishDisconnect,
    FinishConnectFail,
    ConnectSuccessBack,
    DisconnectBack,
    ConnectFailedBack,
    NetSecurityBack,
    CheckIpBack,
    ExtraFunTestToSecurity,
    ExtraFunTestToCheckIp,
    ProxyListBack;

    public final String getTag() {
        switch(this) {
            case Start:
                return "Actionint";

            case FinishConnected:
                return "Mainint";
            case FinishDisconnect:
                return "Unconnectint";
            case FinishConnectFail:
                return "Failint";

            case ConnectSuccessBack:
                return "Backsucint";
            case DisconnectBack:
                return "Backunlint";
            case ConnectFailedBack:
                return "Backfailint";
            case NetSecurityBack:
                return "Backnsint";
            case CheckIpBack:
                return "Backipint";
            case ExtraFunTestToSecurity:
                return "Nsafeint";
            case ExtraFunTestToCheckIp:
                return "IPint";
            case ProxyListBack:
                return "Backservesint";
            default:
                // Each declared constant has its own case, so this line runs only for a value no
                // case covers.
                throw new NoWhenBranchMatchedException();
        }
    }

    public final boolean isEnabled() {
        ConfigData config;
        Boolean flag;

        // Example with VpsRepository.config null: every Back stage returns false, the ExtraFunTest
        // stages return true, and the Finish stages return true when "finish" is enabled.
        switch(this) {
            case Start:
                return AdManager.isAdEnabled("start");

            case FinishConnected:
            case FinishDisconnect:
            case FinishConnectFail:
                // Requires "finish" to be enabled and extraFunc to be true (default true)
                if (!AdManager.isAdEnabled("finish")) return false;
                config = VpsRepository.config;
                // The ternary binds below &&, so a null config or a null extraFunc returns true
                // and a present flag is returned as is.
                return config != null && (flag = config.getExtraFunc()) != null ? flag : true;

            case ConnectSuccessBack:
            case DisconnectBack:
            case ConnectFailedBack:
            case NetSecurityBack:
            case CheckIpBack:
            case ProxyListBack:
                config = VpsRepository.config;
                // The Back stages default to false when the config or its extraBack flag is
                // missing, so they stay off until the config turns them on.
                return config != null && (flag = config.getExtraBack()) != null ? flag : false;

            case ExtraFunTestToSecurity:
            case ExtraFunTestToCheckIp:
                config = VpsRepository.config;
                return config != null && (flag = config.getExtraFunc()) != null ? flag : true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
