/*
 * Keeps one ongoing, non-clearable notification alive, refreshing its timestamp when a re-notify
 * alarm fires or a chosen system broadcast arrives, and stops when that notification is opened,
 * deleted or closed, or its pinning time runs out. scheduleNotification is the entry point: on a
 * single-thread executor it loads the app label and icon, cancels old alarms, lets the subclass
 * act through onPrepare, reads delays from the extras, calls onFinish and arms both alarms.
 * ActionReceiver hands each broadcast to the same executor, so most changes to builder, notifyTag
 * and notifyId run one at a time. Refreshes do nothing until buildNotification has stored a
 * builder.
 */
package com.mob.pushsdk.notification;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.mob.MobSDK;
import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.base.ChannelConfig;
import com.mob.pushsdk.base.DefaultTypes;
import com.mob.pushsdk.base.log.Logger;
import com.mob.pushsdk.base.task.TaskRunner;
import com.mob.pushsdk.notification.NotifyBuilderFactory;
import com.mob.pushsdk.notification.callback.NotifyListener;
import com.mob.pushsdk.pushcache.CacheStore;
import com.mob.pushsdk.report.ReportClient;
import com.mob.pushsdk.util.Checks;
import com.mob.pushsdk.util.DeviceInfo;
import com.mob.pushsdk.util.DeviceInfo2;
import com.mob.pushsdk.util.FilterRegistry;
import com.mob.pushsdk.util.IntentFactory;
import com.mob.pushsdk.util.PendingIntents;
import com.mob.pushsdk.util.SystemUtils;
import com.mob.tools.utils.DH;
import com.mob.tools.utils.ResHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/*
 * 常驻通知控制：定时闹钟或收到系统广播时刷新通知时间，
 * 点击、删除或关闭按钮后停止刷新，超过置顶时长后取消常驻。
 */
abstract class NotifyController implements Notifier {
	public Context context;
	public Notification notification;
	public Notification.Builder builder;
	/**
	 * Hook run before the delays are re-read when the current notification is kept, and again when
	 * the pinning time expires.
	 */
	abstract public void onPrepare();

	/**
	 * Hook run after updateConfig has applied the new delays and before the alarms are armed.
	 */
	abstract public void onFinish();

	/**
	 * Routes control actions (close button, persist cancel, opened or deleted) to their handlers,
	 * and treats every other registered action as a refresh trigger.
	 */
	public class ActionReceiver extends BroadcastReceiver {
		private ActionReceiver() {
		}

		private void handleActionAsync(final String action) {
			if (TextUtils.isEmpty(action)) {
				return;
			}
			executor.execute(new TaskRunner.TaskCallback() {
				@Override
				public void runTask() {
					// The alarm's own tick is throttled by the long re-notify delay. Any other
					// broadcast uses the shorter transaction delay and restarts the alarm cycle
					// from now.
					long delay = reNotifyDelay;
					if (!"action_re_notify".equalsIgnoreCase(action)) {
						delay = transactionDelay;
						cancelReNotifyAlarm();
					}
					// Exact alarms fire once, so each tick arms the next one to keep refreshes
					// recurring.
					scheduleReNotifyAlarm();
					postNotifyDelayed(delay);
				}
			});
		}

		private void handleOpenedIntent(final Intent intent) {
			if (intent == null) {
				return;
			}
			executor.execute(new TaskRunner.TaskCallback() {
				@Override
				public void runTask() {
					// Opening or deleting stops periodic refresh first, even when the message
					// turns out to belong to another notification.
					cancelReNotifyAlarm();
					Bundle extras = intent.getExtras();
					MobPushNotifyMessage msg = ResHelper.forceCast(extras.getSerializable("msg"), null);
					if (msg == null) {
						return;
					}
					//清理自身状态
					String id = null;
					// The mob notify id is preferred and the message id is the fallback. State is
					// cleared only when that id equals the current tag, so events for other
					// notifications leave it alone.
					if (TextUtils.isEmpty(msg.getMobNotifyId())) {
						id = msg.getMessageId();
					} else {
						id = msg.getMobNotifyId();
					}
					if (!TextUtils.isEmpty(id) && id.equals(notifyTag)) {
						clearStateNow();
					}
				}
			});
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				String action = intent.getAction();
				Logger.getInstance().log("try refresh notification action=" + action);
				// Control actions are checked before the refresh fallback, so they never trigger a
				// repost.
				if ("action_close_notification".equals(action)) {
					handleCloseIntent(intent);
					return;
				}
				if ("action_persist_cancel".equals(action)) {
					handlePersistCancel();
					return;
				}
				if ("com.mob.push.intent.NOTIFICATION_OPENED".equalsIgnoreCase(action) || "com.mob.push.intent.NOTIFICATION_DELETE".equalsIgnoreCase(action)) {
					handleOpenedIntent(intent);
					return;
				}
				//其他情况，刷新通知
				handleActionAsync(action);
			} catch (Throwable t) {
				// Errors are only logged, so a bad intent cannot crash the receiver.
				Logger.getInstance().logDebug(t);
			}
		}

		/**
		 * The tag and id come from the extras that buildRemoteViews put on the close button. With
		 * an empty tag nothing is cancelled or cleared.
		 */
		private void handleCloseIntent(Intent intent) {
			final Intent finalIntent = intent;
			executor.execute(new TaskRunner.TaskCallback() {
				@Override
				public void runTask() {
					String tag = "";
					int id = 0;
					if (Checks.notNull(finalIntent) && finalIntent.hasExtra("tag")) {
						tag = finalIntent.getStringExtra("tag");
						id = finalIntent.getIntExtra("id", 0);
					}
					if (!TextUtils.isEmpty(tag)) {
						notificationManager.cancel(tag, id);
						clearStateNow();
					}
				}
			});
		}

		/**
		 * Fired by the persist-cancel alarm: state is dropped without telling the listener.
		 */
		private void handlePersistCancel() {
			executor.execute(new TaskRunner.TaskCallback() {
				@Override
				public void runTask() {
					onPrepare();
					clearState(false);
				}
			});
		}
	}

	/**
	 * Milliseconds between alarm refreshes, 180000 = 3 minutes by default. updateConfig derives it
	 * from the "scheduleFlush" minutes, and 0 turns the alarm off.
	 */
	private long reNotifyDelay = 180000L;

	private void resetReNotifyDelay() {
		this.reNotifyDelay = 180000L;
	}

	/**
	 * Minimum gap in milliseconds between broadcast-triggered reposts, 10 seconds by default,
	 * taken from "transactionFlush" seconds.
	 */
	private long transactionDelay = 10000L;

	/**
	 * Hours the notification stays pinned. Float.MAX_VALUE means no persist-cancel alarm is set.
	 */
	public float topExpireHours = Float.MAX_VALUE;

	private void resetTopExpire() {
		topExpireHours = Float.MAX_VALUE;
	}

	private void resetTransactionDelay() {
		this.transactionDelay = 10000L;
	}


	private void resetAllDelays() {
		resetTransactionDelay();
		resetReNotifyDelay();
		resetTopExpire();
	}

	/**
	 * Starts above the alarm request codes 1 and 3 and grows per close button. With
	 * FLAG_UPDATE_CURRENT a reused code would overwrite the tag and id extras of an earlier close
	 * intent.
	 */
	private int pendingRequestCode = 10;
	/**
	 * Stays -1 until handleAppInfo resolves a real icon resource.
	 */
	private int smallIconRes = -1;
	private String appName = "";

	/**
	 * Guards clearState and getNotifyTag, so a reader never sees a half-reset tag.
	 */
	private Object lock = new Object();
	private AlarmManager alarmManager;
	private ActionReceiver receiver;
	private boolean receiverRegistered = false;
	private ExecutorService executor;

	private PendingIntent reNotifyIntent, persistCancelIntent;
	public NotificationManager notificationManager;
	public Bundle extras;
	private NotifyListener listener;

	/**
	 * Read from the caller thread and the executor. After clearState the tag is "" and the id is
	 * -1.
	 */
	public volatile int notifyId;
	public volatile String notifyTag;
	/**
	 * The builder's own flags, saved before ongoing and no-clear are added, so each refresh can
	 * rebuild from the same base.
	 */
	public int flags;
	/**
	 * Wall-clock time of the last repost, used by postNotifyDelayed to throttle.
	 */
	private long lastNotifyTime;


	public NotifyController(Context context) {
		this.context = context.getApplicationContext();
		this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		//下次通知的pi
		Intent intent = IntentFactory.create("action_re_notify");
		if (Checks.notNull(intent)) {
			// Request code 1 gives the re-notify alarm its own PendingIntent, separate from the
			// persist alarm's code 3.
			reNotifyIntent = PendingIntents.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		}
		intent = IntentFactory.create("action_persist_cancel");
		if (Checks.notNull(intent)) {
			persistCancelIntent = PendingIntents.getBroadcast(context, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		}
		// Starting the executor also queues a receiver registration with the cached or default
		// refresh types.
		initExecutor();
	}

	private void schedulePersistAlarm() {
		if (topExpireHours == Float.MAX_VALUE) {
			return;
		}
		// Hours become milliseconds from now on the wall clock that RTC_WAKEUP uses. For example
		// 0.5 hours is 1,800,000 ms.
		long delay = (long) (topExpireHours * 60 * 60 * 1000 * 1f);
		delay += System.currentTimeMillis();
		setAlarm(persistCancelIntent, delay);
	}

	private void cancelPersistAlarm() {
		cancelAlarm(persistCancelIntent);
	}

	private void scheduleReNotifyAlarm() {
		// A delay of 0 or less turns the alarm off; "scheduleFlush" set to 0 produces 0.
		if (reNotifyDelay <= 0) {
			return;
		}
		long delay = reNotifyDelay;
		delay += System.currentTimeMillis();
		setAlarm(reNotifyIntent, delay);
	}

	private void cancelReNotifyAlarm() {
		cancelAlarm(reNotifyIntent);
	}

	/**
	 * Blocks the executor thread for one second, which delays every task queued behind it.
	 */
	public void sleepOneSecond() {
		try {
			Thread.sleep(1000);
		} catch (Throwable t) {
			Logger.getInstance().logError(t);
		}

	}

	/**
	 * @param tag   通知tag
	 * @param id    通知id
	 * @param extra msg
	 * @return RemoteViews，extra中没有msg时返回null
	 */
	private RemoteViews buildRemoteViews(String tag, int id, Bundle extra) {
		if (Checks.isNull(extra) || !extra.containsKey("msg")) {
			return null;
		}
		// When "topNeedDelete" is absent the close icon is shown.
		boolean needClose = extra.containsKey("topNeedDelete") ? extra.getBoolean("topNeedDelete", true) : true;
		MobPushNotifyMessage msg = (MobPushNotifyMessage) extra.get("msg");
		int rvLayoutId = ResHelper.getResId(context, "layout", "mobpush_notification_layout");
		RemoteViews rvs = new RemoteViews(context.getPackageName(), rvLayoutId);
		String msgTitle = msg.getContent();
		int titleId = ResHelper.getResId(context, "id", "mobpush_notification_subtitle_tv");
		// Tinting runs before the texts are set and only changes text colours.
		tintRemoteViews(rvs);

		if (!TextUtils.isEmpty(msgTitle)) {
			rvs.setViewVisibility(titleId, View.VISIBLE);
			rvs.setTextViewText(titleId, msgTitle);
		} else {
			rvs.setViewVisibility(titleId, View.GONE);
		}
		rvs.setViewVisibility(ResHelper.getResId(context, "id", "mobpush_notification_close_iv"), needClose ? View.VISIBLE : View.GONE);
		rvs.setImageViewResource(ResHelper.getResId(context, "id", "mobpush_small_icon"), smallIconRes);
		rvs.setTextViewText(ResHelper.getResId(context, "id", "mobpush_app_name_tv"), appName);
		Intent intent = IntentFactory.create("action_close_notification");
		if (Checks.notNull(intent)) {
			intent.putExtra("tag", tag);
			intent.putExtra("id", id);
			intent.setPackage(context.getPackageName());
			// Each built view gets a fresh request code, so the close intents of different
			// notifications stay distinct.
			PendingIntent pendingIntent = PendingIntents.getBroadcast(context, pendingRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			++pendingRequestCode;
			rvs.setOnClickPendingIntent(ResHelper.getResId(context, "id", "mobpush_notification_close_iv"), pendingIntent);
		}
		return rvs;
	}

	private void setAlarm(PendingIntent pi, long time) {
		try {
			// On API 19 and above an exact wake-up alarm is used; below that the inexact set. If
			// scheduling fails, the error is logged and no alarm exists.
			int sdkVersion = Build.VERSION.SDK_INT;
			if (sdkVersion >= 23) {
				alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, pi);
			} else if (sdkVersion >= 19) {
				alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, pi);
			} else {
				alarmManager.set(AlarmManager.RTC_WAKEUP, time, pi);
			}
		} catch (Throwable ignore) {
			Logger.getInstance().logDebug(ignore);
		}
	}

	private void cancelAlarm(PendingIntent pi) {
		try {
			// The PendingIntents can be null when IntentFactory returned no intent, so they are
			// checked before cancelling.
			if (Checks.notNull(alarmManager) && Checks.notNull(pi)) {
				alarmManager.cancel(pi);
			}
		} catch (Throwable ignore) {
			Logger.getInstance().logDebug(ignore);
		}
	}


	private boolean isMeizu() {
		return "meizu".equalsIgnoreCase(DeviceInfo2.getInstance().getManufacturer());
	}

	private void initExecutor() {
		// With one core and one maximum thread, tasks run one at a time in submission order. Once
		// 128 tasks are queued behind a running one, execute throws RejectedExecutionException.
		executor = new ThreadPoolExecutor(1, 1, 3, TimeUnit.MINUTES, new LinkedBlockingDeque<Runnable>(128));
		registerReceivers(null);
	}


	public void scheduleReNotify() {
		scheduleReNotifyAlarm();
	}

	public void cancelReNotify() {
		cancelReNotifyAlarm();
	}


	/**
	 * Grouping needs the cached switch on, a builder, a non-empty key and API 20 or above;
	 * otherwise the builder is left unchanged.
	 */
	public void setGroup(Notification.Builder b, String groupKey) {
		if (!CacheStore.isGroupEnabled()) {
			return;
		}
		if (Checks.isNull(b) || TextUtils.isEmpty(groupKey)) {
			return;
		}
		if (Build.VERSION.SDK_INT >= 20) {
			b.setGroup(groupKey);
		}
	}

	private void cancelNotification() {
		try {
			// Without a tag there is nothing addressable to cancel, since the notification was
			// posted by tag and id.
			if (Checks.notNull(notificationManager) && !TextUtils.isEmpty(notifyTag)) {
				notificationManager.cancel(notifyTag, notifyId);
			}
		} catch (Throwable t) {
			Logger.getInstance().logError(t);
		}
	}

	private void clearStateNow() {
		clearState(true);
	}

	/**
	 * @param needNotify 是否通知监听器当前通知已清除
	 */
	private void clearState(boolean needNotify) {
		synchronized (lock) {
			// The identity is captured before the reset, so the listener gets the removed
			// notification. For example tag "abc" with id 5 gives "abc,5".
			String id = notifyTag + "," + notifyId;
			if (needNotify && Checks.notNull(listener)) {
				listener.onNotifyRemoved(id);
			}
			// A null builder makes every later refresh a no-op until buildNotification runs again.
			this.builder = null;
			this.notifyTag = "";
			this.notifyId = -1;
			notification = null;
		}
	}

	private void postNotifyDelayed(long delay) {
		// The throttle is checked on the calling thread. With a 10000 ms delay, a post at t=100000
		// and a broadcast at t=105000 gives a gap of 5000, which is at most 10000, so nothing is
		// queued.
		if (System.currentTimeMillis() - lastNotifyTime <= delay) {
			return;
		}
		executor.execute(new TaskRunner.TaskCallback() {
			@Override
			public void runTask() {
				if (Checks.notNull(notificationManager) && Checks.notNull(builder)) {
					// The time is stamped only when a repost really happens, so skipped triggers
					// do not push the window forward.
					lastNotifyTime = System.currentTimeMillis();
					notification = buildUpdateNotification();
					if (Checks.notNull(notification)) {
						notificationManager.notify(notifyTag, notifyId, notification);
						Logger.getInstance().log("real nty");
					}
				}
			}
		});
	}

	/**
	 * Stores tag, id, builder and extras for later refreshes. On API 24 and above, except on
	 * Meizu, the custom view becomes the big content view; otherwise it replaces the content view.
	 */
	public Notification buildNotification(String tag, int id, Notification.Builder builder, Bundle extra) {
		this.notifyTag = tag;
		this.notifyId = id;
		this.builder = builder;
		this.extras = extra;
		RemoteViews rv = buildRemoteViews(tag, id, extra);
		if (Checks.notNull(rv)) {
			Logger.getInstance().log("mobpush rv ok  ");
			boolean nativeBigView = Build.VERSION.SDK_INT >= 24 && !isMeizu();
			if (nativeBigView) {
				builder.setCustomBigContentView(rv);
			} else {
				builder.setContent(rv);
			}
		} else {
			Logger.getInstance().log("mobpush rv failed");
		}
		Notification n = toNotification(builder);
		flags = n.flags;
		// The result is forced ongoing and non-clearable, so the user cannot swipe it away.
		n.flags = flags | Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
		return n;
	}


	/**
	 * Each key is handled on its own: a missing or negative value resets only that setting. For
	 * example "scheduleFlush" 5 gives 300000 ms, "transactionFlush" 30 gives 30000 ms and
	 * "topExpire" 2 gives two hours.
	 */
	public void updateConfig(String tag, int id, Notification.Builder builder, Bundle extra) {
		if (extra != null) {
			if (extra.containsKey("scheduleFlush")) {
				long v = extra.getLong("scheduleFlush");
				if (v >= 0) {
					reNotifyDelay = v * 60 * 1000;
				} else {
					resetReNotifyDelay();
				}
			} else {
				resetReNotifyDelay();
			}

			if (extra.containsKey("transactionFlush")) {
				long vv = extra.getLong("transactionFlush");
				if (vv >= 0) {
					this.transactionDelay = vv * 1000;
				} else {
					resetTransactionDelay();
				}
			} else {
				resetTransactionDelay();
			}

			if (extra.containsKey("topExpire")) {
				float vvv = extra.getFloat("topExpire");
				if (vvv >= 0) {
					this.topExpireHours = vvv;
				} else {
					resetTopExpire();
				}
			} else {
				resetTopExpire();
			}


		} else {//全部采用默认值
			resetAllDelays();
		}
		Logger.getInstance().log("nt=" + reNotifyDelay + ";ne=" + transactionDelay + ";topPersistTime=" + this.topExpireHours);
	}


	/**
	 * Builds the repost from the stored builder with a fresh channel and timestamp, reapplying the
	 * saved flags plus ongoing and no-clear.
	 */
	public Notification buildUpdateNotification() {
		if (Checks.isNull(builder)) {
			return null;
		}
		if (Build.VERSION.SDK_INT >= 26) {
			builder.setChannelId(ChannelConfig.getInstance().getChannelId());
		}
		builder.setWhen(System.currentTimeMillis());
		Notification n = toNotification(builder);
		n.flags = flags;
		n.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
		return n;
	}

	public Notification rebuildNotification() {
		if (Checks.isNull(builder)) {
			return null;
		}
		// A fresh builder is made from the stored message. Without a message the current builder
		// is built as it is, keeping its custom views.
		Notification.Builder nb = buildNotifyBuilder();
		if (Checks.notNull(nb)) {
			builder = nb;
		} else {
			return toNotification(builder);
		}
		// Removes the custom view that buildNotification attached to the same slot and puts the
		// rebuilt notification in group "mob_b".
		if (Build.VERSION.SDK_INT >= 24) {
			nb.setCustomBigContentView(null);
		} else {
			nb.setContent(null);
		}
		setGroup(nb, "mob_b");
		return toNotification(builder);
	}

	private Notification.Builder buildNotifyBuilder() {
		if (!Checks.isNull(extras) && extras.containsKey("msg")) {
			MobPushNotifyMessage msg = (MobPushNotifyMessage) extras.get("msg");
			Notification.Builder builder = NotifyBuilderFactory.getInstance().createBuilder(msg, 0);
			if (Build.VERSION.SDK_INT >= 26) {
				builder.setChannelId(ChannelConfig.getInstance().getChannelId());
			}
			// The replacement builder is silenced: a single-zero vibration pattern, no sound and
			// no lights.
			builder.setVibrate(null);
			builder.setVibrate(new long[]{0});
			builder.setSound(null);
			builder.setLights(0, 0, 0);
			builder.setDefaults(8);
			return builder;
		}
		return null;
	}


	@Override
	public String getNotifyTag() {
		synchronized (lock) {
			return this.notifyTag;
		}
	}


	private Notification toNotification(Notification.Builder builder) {
		// build() on API 16 and above, the older getNotification() below.
		if (Build.VERSION.SDK_INT >= 16) {
			return builder.build();
		}

		return builder.getNotification();
	}


	private void addAction(final IntentFilter filter, final String action) {
		if (Checks.isNull(filter) || TextUtils.isEmpty(action)) {
			return;
		}
		// Skips actions already in the filter, so a type repeated in the array adds its action
		// once.
		if (!filter.hasAction(action)) {
			filter.addAction(action);
		}
	}


	@Override
	public void registerReceivers(final int[] types) {
		executor.execute(new TaskRunner.TaskCallback() {
			@Override
			public void runTask() {
				// The old receiver is unregistered first, so only one receiver with the current
				// filter is active.
				if (receiverRegistered && Checks.notNull(receiver)) {
					MobSDK.getContext().unregisterReceiver(receiver);
					receiverRegistered = false;
				}
				int[] temp = types;
				// Explicit non-empty types win, then the cached types, then the defaults.
				if (!Checks.notNull(temp) || temp.length <= 0) {
					temp = CacheStore.getRefreshTypes();
				}
				if (Checks.isNull(temp)) {
					temp = DefaultTypes.REFRESH_TYPES;
				}

				// The re-notify action and the four control actions are always added, whatever
				// types are chosen.
				IntentFilter filter = new IntentFilter("action_re_notify");
				for (int i = 0; i < temp.length; ++i) {
					int type = temp[i];

					// Each numeric type maps to one system broadcast; unknown numbers add nothing.
					switch (type) {
						case 7:
							addAction(filter, Intent.ACTION_BATTERY_CHANGED);
							break;
						case 3:
							addAction(filter, "android.net.conn.CONNECTIVITY_CHANGE");
							break;
						case 1:
							addAction(filter, Intent.ACTION_POWER_CONNECTED);
							break;
						case 6:
							addAction(filter, Intent.ACTION_POWER_DISCONNECTED);
							break;
						case 2:
							addAction(filter, Intent.ACTION_SCREEN_ON);
							break;
						case 8:
							addAction(filter, Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
							break;
						case 9:
							addAction(filter, "android.media.VOLUME_CHANGED_ACTION");
							break;
						case 4:
							addAction(filter, Intent.ACTION_MEDIA_MOUNTED);
							break;
						case 5:
							addAction(filter, Intent.ACTION_USER_PRESENT);
							break;
					}
				}

				addAction(filter, "com.mob.push.intent.NOTIFICATION_OPENED");
				addAction(filter, "com.mob.push.intent.NOTIFICATION_DELETE");
				addAction(filter, "action_close_notification");
				addAction(filter, "action_persist_cancel");
				receiver = new ActionReceiver();
				FilterRegistry.register(receiver, filter);
				receiverRegistered = true;
			}
		});

	}

	@Override
	public void scheduleNotification(final String tag, final int id, final Notification.Builder builder, final Bundle
			extra) {
		executor.execute(new TaskRunner.TaskCallback() {
			@Override
			public void runTask() {
				// All the work runs inside the app-info callback, after the label and icon are
				// known.
				DeviceInfo.getInstance().getApplicationInfo(DH.SyncMtd.getPackageName(), 0, new MobPushCallback() {
					@Override
					public void onCallback(Object o) {
						handleAppInfo((ApplicationInfo) o);

					}

					private void handleAppInfo(ApplicationInfo appInfo) {
						PackageManager pm = MobSDK.getContext().getPackageManager();
						try {
							appName = String.valueOf(pm.getApplicationLabel(appInfo));
							int smallIcon = CacheStore.getSmallIconRes();
							// A cached icon below 1 counts as unset and falls back to the app's
							// own icon.
							if (smallIcon < 1) {
								smallIconRes = appInfo.icon;
							} else {
								smallIconRes = CacheStore.getSmallIconRes();
							}
						} catch (Throwable t) {
							Logger.getInstance().logError(t);
						}
						try {
							// Old alarms are cancelled before the new delays are read, so no tick
							// from the previous configuration fires later.
							cancelReNotifyAlarm();
							cancelPersistAlarm();
							// In cancel mode 1 the current notification is removed instead of
							// calling onPrepare and waiting a second.
							if (CacheStore.getCancelMode() == 1) {//是否需要关闭
								cancelNotification();
							} else {
								onPrepare();
								sleepOneSecond();
							}
							updateConfig(tag, id, builder, extra);
							onFinish();
							// The alarms are armed only after updateConfig, so they use the new
							// delays.
							scheduleReNotify();
							schedulePersistAlarm();
						} catch (Throwable t) {
							Logger.getInstance().logError(t);
							try {
								// A failure is reported with code 11 together with the message
								// from the extras.
								MobPushNotifyMessage msg = ResHelper.forceCast(extra.getSerializable("msg"), null);
								Map<String, Object> raw = new HashMap<String, Object>();
								raw.put("msg", "Tp Notify:" + t);
								ReportClient.getInstance().report(msg, raw, 11);
							} catch (Throwable t2) {
								Logger.getInstance().logDebug(t2);
							}

						}
					}

				});
			}
		});

	}


	@Override
	public void setListener(NotifyListener listener) {
		this.listener = listener;
	}


	private void tintRemoteViews(RemoteViews rvs) {
		try {
			if (Checks.isNull(rvs)) {
				return;
			}
			// Nothing is tinted on API 29 and above. Below that, dark mode turns both texts white.
			if (Build.VERSION.SDK_INT >= 29) {
				return;
			}
			if (SystemUtils.isDarkMode(MobSDK.getContext())) {
				rvs.setInt(ResHelper.getResId(context, "id", "mobpush_notification_subtitle_tv"), "setTextColor", Color.WHITE);
				rvs.setInt(ResHelper.getResId(context, "id", "mob_app_name_tv"), "setTextColor", Color.WHITE);
			}

		} catch (Throwable t) {
			Logger.getInstance().logDebug(t);
		}
	}
}
