/*
 * Home screen activity for the VPN. onCreate finds every required view, fails with a named error
 * if one is missing, builds the vpnState flow and then calls setUpContent, which wires listeners,
 * flows and LiveData observers. Every click handler reads vpnState first and only shows a toast
 * while it is CONNECTING. The connect button either starts the consent-then-connect path or opens
 * a disconnect dialog. VPN consent goes through VpnService.prepare and request code 999, and
 * onActivityResult resumes connectVpnNode when consent is granted. A one-time guide overlay is
 * gated by the "showGuide" preference held in VpsRepository, and the home ad is shown once the
 * guide has been dismissed or was never needed.
 */
package com.melsarel.superproxy.views;

import app.startup.ActionFunction;
import app.startup.AwaitInitCoroutine;
import app.startup.ConnectCoroutine;
import app.startup.ConnectResultCollector;
import app.startup.HomeClickListener;
import app.startup.HomeStateHandler;
import app.startup.HomeVpnLauncher;
import app.startup.HomeVpnStateSetter;
import app.startup.LoadOvpnConfigCoroutine;
import app.startup.ObserverWrapper;
import app.startup.VpnConnectCoroutine;

import app.connect.ConnectState;
import app.connect.VpnState;

import base.BaseActivity;

import app.dialog.DisconnectDialog;
import app.dialog.RateDialog;

import com.melsarel.superproxy.R;
import ui.ViewFinder;

import androidx.activity.OnBackPressedDispatcherKt;

import logging.AppLogger;

import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.VpnService;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;
import com.melsarel.superproxy.databean.VpsItem;
import bindings.HomeBinding;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import app.ads2.Screen;

import app.signing.VpsRepository;

import app.ads.AdHelper;

import scope.AppScope;

public final class HomeView extends BaseActivity {
   public static final int $stable = 0;
   public static final int DEFAULT_CODE = 0;
   /**
    * Set once in onCreate before setContentView. Every read re-checks it and throws
    * UninitializedPropertyAccessException if onCreate has not yet assigned it.
    */
   public HomeBinding binding;
   /**
    * Created on the first clickRate call and reused for later taps, so at most one instance exists
    * per activity.
    */
   public RateDialog rateDialog;
   /**
    * Created on the first tap while connected and reused after that.
    */
   public DisconnectDialog disconnectDialog;
   /**
    * Built in onCreate and read by every click handler, setUpContent and onStop. It holds VpnState
    * values and never lacks a value, because stateIn is given an initial one.
    */
   public StateFlow vpnState;

   /**
    * Resets the screen to the not-connected look: a looping ready animation, a prompt, a red
    * warning hint with its icon, and dash placeholders for the IP and time fields. Each step
    * re-reads binding, so every step repeats the uninitialized check.
    */
   public final void showDisconnectedState() {
      HomeBinding holder = this.binding;
      if (holder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         holder.lottieConnect.setAnimation("ready_connect.json");
         holder = this.binding;
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            // A repeat count of -1 makes the animation loop until something else replaces or stops
            // it.
            holder.lottieConnect.setRepeatCount(-1);
            holder = this.binding;
            if (holder == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               holder.lottieConnect.playAnimation();
               holder = this.binding;
               if (holder == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               } else {
                  holder.tvDisconnected.setText("Click to connect to the server.");
                  holder = this.binding;
                  if (holder == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  } else {
                     holder.tvHint.setText("Not connected, private location exposed!");
                     holder = this.binding;
                     if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     } else {
                        // A six-digit colour string is parsed as fully opaque, so this yields the
                        // ARGB int 0xFFF75D56.
                        int color = Color.parseColor("#F75D56");
                        holder.tvHint.setTextColor(color);
                        holder = this.binding;
                        if (holder == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        } else {
                           Drawable drawable = this.getDrawable(R.mipmap.ic_exposed);
                           // Only the start (left) drawable is set, at its intrinsic size; passing
                           // null for the other three clears any drawable there.
                           holder.tvHint.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                           holder = this.binding;
                           if (holder == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           } else {
                              // The same "- -" placeholder is used for the IP and the time, so
                              // neither field shows a stale value from an earlier connection.
                              holder.localIp.setText("- -");
                              holder = this.binding;
                              if (holder == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              } else {
                                 holder.tvDisconnectedTime.setText("- -");
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Starts a connection to the currently combined server item. Callers invoke it only after VPN
    * consent is known: either prepare() returned null, or the consent activity returned RESULT_OK.
    */
   public final void connectVpnNode() {
      VpsItem item = (VpsItem)VpsRepository.combinedItem.getValue();
      // A null item means no server is available yet. The user gets a toast, and no connection
      // attempt is made on this tap.
      if (item == null) {
         // Launched in AppScope rather than the activity's lifecycle scope, so this coroutine's
         // lifetime is not tied to this screen.
         BuildersKt.launch(AppScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AwaitInitCoroutine());
         Toast.makeText(this, "vps node is being pulled, please wait a moment.", Toast.LENGTH_SHORT).show();
      } else {
         // Launched in the lifecycle scope, so the config load is cancelled if this activity is
         // destroyed before it finishes.
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadOvpnConfigCoroutine(this, item));
      }
   }

   /**
    * Opens ExtraFunTestView in "CHECK" mode. clickSecurity opens the same screen with "SECURITY";
    * the FROM_TYPE extra is the only difference between them.
    */
   public final void clickCheck(View view) {
      StateFlow state = this.vpnState;
      if (state == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vpnState");
         throw null;
      } else {
         if (state.getValue() == VpnState.CONNECTING) {
            Toast.makeText(this, "VPN is connecting, please wait a moment.", Toast.LENGTH_SHORT).show();
         } else {
            FirebaseAnalytics.getInstance(this).logEvent("Home_IpCheckBtn_Click", null);
            Intent intent = new Intent(this, ExtraFunTestView.class);
            intent.putExtra("FROM_TYPE", "CHECK");
            this.startActivity(intent);
         }

      }
   }

   /**
    * Main connect button. If the guide is still pending, the first tap clears it, hides the
    * overlay and shows the ad. The tap then dispatches on vpnState. CONNECT_NOT or CONNECT_FAIL
    * start the consent-then-connect path, CONNECT_SUCCESS opens the disconnect dialog, and any
    * other value returns without action.
    */
   public final void clickConnectView(View view) {
      // A null view throws NullPointerException here. The other handlers accept their view
      // argument without checking it.
      Intrinsics.checkNotNullParameter(view, "view");
      StateFlow state = this.vpnState;
      if (state == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vpnState");
         throw null;
      } else if (state.getValue() == VpnState.CONNECTING) {
         Toast.makeText(this, "VPN is connecting, please wait a moment.", Toast.LENGTH_SHORT).show();
      } else {
         VpsRepository repository = VpsRepository.INSTANCE;
         SharedPreferences prefs = VpsRepository.sharedPreferences;
         if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
         } else {
            // The default of true means a fresh install shows the guide. The flag is written false
            // before the overlay is hidden, so the guide and this ad call happen only once.
            if (prefs.getBoolean("showGuide", true)) {
               prefs = VpsRepository.sharedPreferences;
               if (prefs == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                  throw null;
               }

               SharedPreferences.Editor editor = prefs.edit();
               editor.putBoolean("showGuide", false);
               // apply() updates the in-memory preference immediately and writes to disk in the
               // background, so later reads in this process already see false.
               editor.apply();
               Screen screen = Screen.Home;
               HomeBinding holder = this.binding;
               if (holder == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               holder.guideMask.setVisibility(View.GONE);
               holder = this.binding;
               if (holder == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               holder.lottieGuide.setVisibility(View.GONE);
               holder = this.binding;
               if (holder == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               holder.tvGuide.setVisibility(View.GONE);
               holder = this.binding;
               if (holder == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               FrameLayout adLayout = (FrameLayout)holder.adLayout;
               Intrinsics.checkNotNullExpressionValue(adLayout, "adLayout");
               // Uses the same Home screen and ad container as the non-guide branch of
               // setUpContent. The ad therefore appears either at startup or on the first tap
               // after the guide.
               AdHelper.showAd(screen, this, getLifecycle(), adLayout);
            }

            state = this.vpnState;
            if (state == null) {
               Intrinsics.throwUninitializedPropertyAccessException("vpnState");
               throw null;
            }

            // Example: with CONNECT_FAIL the outer condition is true but the next one is false, so
            // control skips to the analytics event and the consent check below. CONNECT_NOT skips
            // directly.
            if (state.getValue() != VpnState.CONNECT_NOT) {
               state = this.vpnState;
               if (state == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("vpnState");
                  throw null;
               }

               if (state.getValue() != VpnState.CONNECT_FAIL) {
                  state = this.vpnState;
                  if (state == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("vpnState");
                     throw null;
                  }

                  if (state.getValue() != VpnState.CONNECTING) {
                     state = this.vpnState;
                     if (state == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vpnState");
                        throw null;
                     }

                     if (state.getValue() == VpnState.CONNECT_SUCCESS) {
                        // Lazily constructed with the custom dialog theme on the first tap in the
                        // connected state.
                        if (this.disconnectDialog == null) {
                           this.disconnectDialog = new DisconnectDialog(this, R.style.CustomDialogTheme);
                        }

                        Dialog dialog = (Dialog)this.disconnectDialog;
                        if (dialog != null) {
                           dialog.show();
                           return;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("disconnectDialog");
                        throw null;
                     }

                     return;
                  }

                  return;
               }
            }

            FirebaseAnalytics.getInstance(this).logEvent("ConnectButton", null);
            // prepare() returns null when this app already holds VPN consent; otherwise it returns
            // the system consent Intent. The consent result comes back in onActivityResult under
            // request code 999.
            Intent intent = VpnService.prepare(this);
            if (intent == null) {
               this.connectVpnNode();
            } else {
               this.startActivityForResult(intent, 999);
            }

         }
      }
   }

   /**
    * Toggles the function panel between VISIBLE and GONE when not connecting.
    */
   public final void clickFunctionBtn(View view) {
      StateFlow state = this.vpnState;
      if (state == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vpnState");
         throw null;
      } else {
         if (state.getValue() == VpnState.CONNECTING) {
            Toast.makeText(this, "VPN is connecting, please wait a moment.", Toast.LENGTH_SHORT).show();
         } else {
            HomeBinding holder = this.binding;
            if (holder == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // 0 is View.VISIBLE, so a shown panel is hidden.
            if (holder.llFunctions.getVisibility() == 0) {
               holder = this.binding;
               if (holder == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               holder.llFunctions.setVisibility(View.GONE);
            } else {
               holder = this.binding;
               if (holder == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               // 8 is View.GONE. A panel that is INVISIBLE (4) matches neither branch and is left
               // unchanged.
               if (holder.llFunctions.getVisibility() == 8) {
                  holder = this.binding;
                  if (holder == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  holder.llFunctions.setVisibility(View.VISIBLE);
               }
            }

         }
      }
   }

   /**
    * Opens the privacy screen unless a connection is in progress.
    */
   public final void clickPrivacy(View view) {
      StateFlow state = this.vpnState;
      if (state == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vpnState");
         throw null;
      } else {
         if (state.getValue() == VpnState.CONNECTING) {
            Toast.makeText(this, "VPN is connecting, please wait a moment.", Toast.LENGTH_SHORT).show();
         } else {
            this.startActivity(new Intent(this, PrivacyView.class));
         }

      }
   }

   /**
    * Shows the rating dialog, creating it on first use.
    */
   public final void clickRate(View view) {
      StateFlow state = this.vpnState;
      if (state == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vpnState");
         throw null;
      } else {
         if (state.getValue() == VpnState.CONNECTING) {
            Toast.makeText(this, "VPN is connecting, please wait a moment.", Toast.LENGTH_SHORT).show();
         } else {
            if (this.rateDialog == null) {
               RateDialog newDialog = new RateDialog(this, R.style.CustomDialogTheme, 0);
               // hostActivity is set before the dialog is stored and shown, so the dialog already
               // has this activity when it first appears.
               newDialog.hostActivity = this;
               this.rateDialog = newDialog;
            }

            Dialog dialog = (Dialog)this.rateDialog;
            if (dialog != null) {
               dialog.show();
               return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("rateDialog");
            throw null;
         }

      }
   }

   /**
    * Same ExtraFunTestView screen as clickCheck, logged under a different event and opened with
    * FROM_TYPE "SECURITY".
    */
   public final void clickSecurity(View view) {
      StateFlow state = this.vpnState;
      if (state == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vpnState");
         throw null;
      } else {
         if (state.getValue() == VpnState.CONNECTING) {
            Toast.makeText(this, "VPN is connecting, please wait a moment.", Toast.LENGTH_SHORT).show();
         } else {
            FirebaseAnalytics.getInstance(this).logEvent("Home_NetworkSafetyBtn_Click", null);
            Intent intent = new Intent(this, ExtraFunTestView.class);
            intent.putExtra("FROM_TYPE", "SECURITY");
            this.startActivity(intent);
         }

      }
   }

   /**
    * Sends a plain-text share whose body is the store details URL followed by this app's package
    * name, e.g. "...details?id=" plus getPackageName(). The Intent is started directly, without a
    * chooser wrapper.
    */
   public final void clickShare(View view) {
      StateFlow state = this.vpnState;
      if (state == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vpnState");
         throw null;
      } else {
         if (state.getValue() == VpnState.CONNECTING) {
            Toast.makeText(this, "VPN is connecting, please wait a moment.", Toast.LENGTH_SHORT).show();
         } else {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            StringBuilder builder = new StringBuilder();
            String packageName = this.getPackageName();
            builder.append("http://play.google.com/store/apps/details?id=");
            builder.append(packageName);
            intent.putExtra("android.intent.extra.TEXT", builder.toString());
            intent.setType("text/plain");
            this.startActivity(intent);
         }

      }
   }

   /**
    * Opens the server list under request code 88. When it returns result code 666,
    * onActivityResult continues straight into the consent-then-connect path.
    */
   public final void intoProxyList(View view) {
      StateFlow state = this.vpnState;
      if (state == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vpnState");
         throw null;
      } else {
         if (state.getValue() == VpnState.CONNECTING) {
            Toast.makeText(this, "VPN is connecting, please wait a moment.", Toast.LENGTH_SHORT).show();
         } else {
            FirebaseAnalytics.getInstance(this).logEvent("HomeServers", null);
            this.startActivityForResult(new Intent(this, ProxyListView.class), 88);
         }

      }
   }

   /**
    * Routes results by request code and logs each pair, e.g. "requestCode:999   resultCode:-1".
    * Consent (999) connects only on RESULT_OK, so a denial does nothing. Request 888 relaunches
    * the VPN launcher whatever the result. 111 with 222 reopens the server list, and 88 with 666
    * repeats the consent check before connecting.
    */
   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      StringBuilder message = new StringBuilder("requestCode:");
      message.append(requestCode);
      message.append("   resultCode:");
      message.append(resultCode);
      AppLogger.log(message.toString());
      if (requestCode == 999) {
         // -1 is Activity.RESULT_OK. Any other result, such as 0 for a cancelled consent dialog,
         // leaves the state unchanged.
         if (resultCode == -1) {
            this.connectVpnNode();
         }
      } else if (requestCode == 888) {
         // A fresh callbackFlow is built for each launch, mirroring the launch done at the end of
         // setUpContent.
         Flow connectFlow = FlowKt.callbackFlow(new VpnConnectCoroutine());
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeVpnLauncher(connectFlow, this));
      } else if (requestCode == 111 && resultCode == 222) {
         // The list is reopened under code 88, so its eventual result is handled by the 88 branch
         // below.
         this.startActivityForResult(new Intent(this, ProxyListView.class), 88);
      } else if (requestCode == 88) {
         if (resultCode == 666) {
            // Same consent check as in clickConnectView. If consent is still missing, the flow
            // loops back through request 999.
            Intent intent = VpnService.prepare(this);
            if (intent == null) {
               this.connectVpnNode();
            } else {
               this.startActivityForResult(intent, 999);
               return;
            }
         }
      }

   }

   /**
    * Order matters here. vpnState is built first, and binding is assigned only after every
    * required view is found; setUpContent then reads both. Four views (bottomLayout, ivArrow,
    * headLayout, ivMenu) are only checked for presence and are not stored in the binding.
    */
   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      ConnectCoroutine connectCoroutine = new ConnectCoroutine(this);
      EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
      // Eager sharing starts collecting the ConnectCoroutine channel flow at once in the lifecycle
      // scope. The initial value is whatever ConnectState.connectState holds at this moment, so
      // handlers see a state before the first emission.
      this.vpnState = FlowKt.stateIn(FlowKt.channelFlow(connectCoroutine), LifecycleOwnerKt.getLifecycleScope(this), SharingStarted.Companion.getEagerly(), ConnectState.connectState.getValue());
      // Registered with this activity as lifecycle owner, so the callback is active only while the
      // activity is at least STARTED and is removed on destroy.
      OnBackPressedDispatcherKt.addCallback(this.getOnBackPressedDispatcher(), this, true, new ActionFunction(0));
      // Inflated without a parent and not attached; the root is later cast to LinearLayout, so the
      // layout root must be one.
      View view = this.getLayoutInflater().inflate(R.layout.activity_home, null, false);
      // id always names the view currently being looked up. If a lookup fails, it still holds that
      // view's id for the error message below.
      int id = R.id.adLayout;
      FrameLayout adLayout = (FrameLayout)ViewFinder.findChildView(view, R.id.adLayout);
      if (adLayout != null) {
         id = R.id.tvTitle;
         TextView tvTitle = (TextView)ViewFinder.findChildView(view, R.id.tvTitle);
         if (tvTitle != null) {
            id = R.id.bottomLayout;
            if ((LinearLayout)ViewFinder.findChildView(view, R.id.bottomLayout) != null) {
               id = R.id.lottieConnect;
               LottieAnimationView lottieConnect = (LottieAnimationView)ViewFinder.findChildView(view, R.id.lottieConnect);
               if (lottieConnect != null) {
                  id = R.id.localIp;
                  TextView localIp = (TextView)ViewFinder.findChildView(view, R.id.localIp);
                  if (localIp != null) {
                     id = R.id.ivIcon;
                     ImageView ivIcon = (ImageView)ViewFinder.findChildView(view, R.id.ivIcon);
                     if (ivIcon != null) {
                        id = R.id.ivArrow;
                        if ((ImageView)ViewFinder.findChildView(view, R.id.ivArrow) != null) {
                           id = R.id.lottieGuide;
                           LottieAnimationView lottieGuide = (LottieAnimationView)ViewFinder.findChildView(view, R.id.lottieGuide);
                           if (lottieGuide != null) {
                              id = R.id.guideMask;
                              View guideMask = ViewFinder.findChildView(view, R.id.guideMask);
                              if (guideMask != null) {
                                 TextView tvGuide = (TextView)ViewFinder.findChildView(view, R.id.tvGuide);
                                 if (tvGuide != null) {
                                    id = R.id.headLayout;
                                    if ((RelativeLayout)ViewFinder.findChildView(view, R.id.headLayout) != null) {
                                       id = R.id.ivMenu;
                                       if ((ImageView)ViewFinder.findChildView(view, R.id.ivMenu) != null) {
                                          LinearLayout llFunctions = (LinearLayout)ViewFinder.findChildView(view, R.id.llFunctions);
                                          if (llFunctions != null) {
                                             TextView tvDisconnected = (TextView)ViewFinder.findChildView(view, R.id.tvDisconnected);
                                             if (tvDisconnected != null) {
                                                TextView tvHint = (TextView)ViewFinder.findChildView(view, R.id.tvHint);
                                                if (tvHint != null) {
                                                   TextView tvDisconnectedTime = (TextView)ViewFinder.findChildView(view, R.id.tvDisconnectedTime);
                                                   if (tvDisconnectedTime != null) {
                                                      LinearLayout root = (LinearLayout)view;
                                                      HomeBinding holder = new HomeBinding(0);
                                                      holder.adLayout = adLayout;
                                                      holder.tvTitle = tvTitle;
                                                      holder.lottieConnect = lottieConnect;
                                                      holder.localIp = localIp;
                                                      holder.ivIcon = ivIcon;
                                                      holder.lottieGuide = lottieGuide;
                                                      holder.guideMask = guideMask;
                                                      holder.tvGuide = tvGuide;
                                                      holder.llFunctions = llFunctions;
                                                      holder.tvDisconnected = tvDisconnected;
                                                      holder.tvHint = tvHint;
                                                      holder.tvDisconnectedTime = tvDisconnectedTime;
                                                      this.binding = holder;
                                                      this.setContentView(root);
                                                      this.setUpContent();
                                                      return;
                                                   }
                                                   // Reached only when tvDisconnectedTime is missing.
                                                   // The nearby else branches set id after the failed
                                                   // lookup instead of before it, with the same effect.
                                                   id = R.id.tvDisconnectedTime;
                                                } else {
                                                   id = R.id.tvHint;
                                                }
                                             } else {
                                                id = R.id.tvDisconnected;
                                             }
                                          } else {
                                             id = R.id.llFunctions;
                                          }
                                       }
                                    }
                                 } else {
                                    id = R.id.tvGuide;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName returns the full "package:id/name" form, so the message ends with
      // something like "id/tvHint" for the first missing view.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

   /**
    * Requires binding and vpnState to be set, which is why onCreate calls it last. It attaches
    * three listeners, starts the shared state flow and the VPN launcher, shows either the guide or
    * the ad, and observes the server item and vpnState as LiveData.
    */
   private void setUpContent() {
      EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
      HomeBinding holder = this.binding;
      if (holder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The three views share one listener class; the integer passed with it is the only thing
      // that differs.
      holder.lottieConnect.setOnClickListener(new HomeClickListener(this, 0));
      holder = this.binding;
      if (holder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      holder.lottieGuide.setOnClickListener(new HomeClickListener(this, 1));
      holder = this.binding;
      if (holder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      holder.guideMask.setOnClickListener(new HomeClickListener(this, 2));
      // This analytics event is logged every time the content is set up, i.e. on each onCreate.
      FirebaseAnalytics.getInstance(this).logEvent("NoPage", null);

      // Shares the VPN state flow eagerly in the lifecycle scope.
      HomeVpnStateSetter stateSetter = new HomeVpnStateSetter(this);
      Flow stateProducer = FlowKt.channelFlow(stateSetter);
      LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
      // Shared eagerly with no replay, so collectors see only values emitted after they subscribe.
      Flow sharedFlow = FlowKt.shareIn(stateProducer, scope, SharingStarted.Companion.getEagerly(), 0);

      Lifecycle lifecycle = getLifecycle();
      Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
      // Collection runs only while the activity is at least STARTED and restarts when it returns.
      // Because the shared flow has no replay, values emitted while the screen is stopped are
      // dropped for this collector, not queued.
      Flow lifecycleFlow = FlowExtKt.flowWithLifecycle(sharedFlow, lifecycle, Lifecycle.State.STARTED);
      ConnectResultCollector collector = new ConnectResultCollector(this, null);
      Flow collectWrapper = FlowKt.onEach(lifecycleFlow, collector);
      // The returned Job is not kept; the lifecycle scope cancels this collection when the
      // activity is destroyed.
      FlowKt.launchIn(collectWrapper, LifecycleOwnerKt.getLifecycleScope(this));
      Flow connectFlow = FlowKt.callbackFlow(new VpnConnectCoroutine());
      // Same launch as the request-888 branch of onActivityResult, each with its own new
      // callbackFlow.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeVpnLauncher(connectFlow, this));
      VpsRepository repository = VpsRepository.INSTANCE;
      SharedPreferences prefs = VpsRepository.sharedPreferences;
      if (prefs == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
         throw null;
      }

      // Default true, so a first run shows the guide. clickConnectView flips it to false on the
      // first connect tap.
      if (prefs.getBoolean("showGuide", true)) {
         FirebaseAnalytics.getInstance(this).logEvent("Guide", null);
         holder = this.binding;
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // While the guide is visible, the ad is withheld; it is shown by clickConnectView once
         // the guide is dismissed.
         holder.lottieGuide.setVisibility(View.VISIBLE);
         holder = this.binding;
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         holder.guideMask.setVisibility(View.VISIBLE);
         holder = this.binding;
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         holder.tvGuide.setVisibility(View.VISIBLE);
      } else {
         Screen screen = Screen.Home;
         holder = this.binding;
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         FrameLayout adLayout = (FrameLayout)holder.adLayout;
         Intrinsics.checkNotNullExpressionValue(adLayout, "adLayout");
         // Uses the lifecycle captured above, which is the same object getLifecycle() returns in
         // clickConnectView.
         AdHelper.showAd(screen, this, lifecycle, adLayout);
      }

      // The converted LiveData collects combinedItem only while it has an active observer, which
      // here means while this activity is at least STARTED.
      LiveData itemLiveData = FlowLiveDataConversions.asLiveData(VpsRepository.combinedItem);
      HomeStateHandler itemHandler = new HomeStateHandler(this, 0);
      itemLiveData.observe(this, new ObserverWrapper(0, itemHandler));
      StateFlow state = this.vpnState;
      if (state == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vpnState");
         throw null;
      }
      // Since vpnState is a StateFlow, each time the observer becomes active again it receives the
      // current state immediately.
      LiveData stateLiveData = FlowLiveDataConversions.asLiveData(state);
      HomeStateHandler stateHandler = new HomeStateHandler(this, 1);
      stateLiveData.observe(this, new ObserverWrapper(0, stateHandler));
   }

   /**
    * Runs on every stop, including moving to the background. Only the CONNECTING value leads to
    * action; any other state leaves ConnectState untouched here.
    */
   @Override
   public final void onStop() {
      super.onStop();
      StateFlow state = this.vpnState;
      if (state == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vpnState");
         throw null;
      } else {
         // If the screen stops while a connection is in progress, ConnectState's auto check binds
         // the engine and stops it, so the attempt is abandoned.
         if (state.getValue() == VpnState.CONNECTING) {
            ConnectState.launchAutoCheck();
         }

      }
   }
}
