/*
 * Builds typefaces from font resource entries and caches them by resource. A family entry is first
 * matched against installed system fonts, either directly or, on API 31 and up, as a custom
 * fallback chain. Failing that, it is fetched through FontRequestWorker, either blocking on the
 * calling thread or asynchronously with a later reply. Other entries go to the provider
 * implementation chosen by SDK level in the static initializer. Every non-null typeface this
 * method returns is stored in typefaceCache under createCacheKey.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.text.PositionedGlyphs;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TypefaceCompat {
   /**
    * This is chosen once by SDK level and used only for entries that are not FontFamilyEntry.
    */
   public static CompatBase fontProviderImpl;
   /**
    * Created with size 16 and keyed by createCacheKey strings.
    */
   public static final SimpleLruCache typefaceCache;
   /**
    * Created lazily and reused by getFontForTypeface for text shaping.
    */
   public static Paint measurePaint;

   static {
      Trace.beginSection(DialogUtils.formatTraceName("TypefaceCompat static init"));
      int sdk = Build.VERSION.SDK_INT;
      // Levels are checked from newest down, so the first match wins: API 29 and 30 get
      // FontProvider, and API 28 gets TypefaceReflector.
      if (sdk >= 31) {
         fontProviderImpl = new SystemFontProvider();
      } else if (sdk >= 29) {
         fontProviderImpl = new FontProvider();
      } else if (sdk >= 28) {
         fontProviderImpl = new TypefaceReflector();
      } else {
         fontProviderImpl = new LegacyFontProvider();
      }

      typefaceCache = new SimpleLruCache(16);
      measurePaint = null;
      Trace.endSection();
   }

   /**
    * Returns the typeface when it is ready synchronously. Returns null when the fetch is
    * asynchronous, has several fonts but must block, or fails. resourceId, weight and style only
    * form the cache key, while styleCode also goes into each fetch.
    */
   public static Typeface createTypeface(Context context, FontEntry entry, Resources resources, int resourceId, String weight, int style, int styleCode, CompatBase callback, boolean useEntryStrategy) {
      Typeface typeface;
      if (entry instanceof FontFamilyEntry) {
         FontFamilyEntry familyEntry = (FontFamilyEntry)entry;
         String familyName = familyEntry.familyName;
         boolean noFamilyName = TextUtils.isEmpty(familyName);
         typeface = null;
         Typeface systemTypeface;
         resolved: {
            // A non-empty family name that resolves to an installed font wins outright; otherwise
            // the font list decides.
            if (noFamilyName || (systemTypeface = createTypefaceByName(familyName)) == null) {
               ArrayList fonts = familyEntry.fonts;
               // A single font is looked up by PostScript name, and a null result falls through to
               // a provider fetch.
               if (fonts.size() == 1) {
                  systemTypeface = createTypefaceByName(((FontFileEntry)fonts.get(0)).postScriptName);
               } else {
                  notInstalled: {
                     // Every font must be installed to build a system fallback chain
                     if (Build.VERSION.SDK_INT >= 31) {
                        for (int index = 0; index < fonts.size(); index++) {
                           if (createTypefaceByName(((FontFileEntry)fonts.get(index)).postScriptName) == null) {
                              break notInstalled;
                           }
                        }

                        Typeface.CustomFallbackBuilder builder = null;
                        int index = 0;
                        while (true) {
                           if (index < fonts.size()) {
                              FontFileEntry fontFile = (FontFileEntry)fonts.get(index);
                              // Each entry except the last becomes its own family in the chain,
                              // and so does a last entry that has variation settings.
                              if (index != fonts.size() - 1 || !TextUtils.isEmpty(fontFile.variationSettings)) {
                                 String postScriptName = fontFile.postScriptName;
                                 String variationSettings = fontFile.variationSettings;
                                 Font font = getFontForTypeface(createTypefaceByName(postScriptName));
                                 if (font != null) {
                                    FontFamily family;
                                    if (!TextUtils.isEmpty(variationSettings)) {
                                       try {
                                          // If building the varied font fails, the loop ends and
                                          // systemTypeface is set to null below, the same as for a
                                          // font with no glyph data.
                                          Font variedFont = ApiHelper.newFontBuilder(font).setFontVariationSettings(variationSettings).build();
                                          family = new FontFamily.Builder(variedFont).build();
                                       } catch (IOException e) {
                                          break;
                                       }
                                    } else {
                                       family = new FontFamily.Builder(font).build();
                                    }

                                    if (builder == null) {
                                       builder = new Typeface.CustomFallbackBuilder(family);
                                    } else {
                                       builder.addCustomFallback(family);
                                    }

                                    index++;
                                    continue;
                                 }

                                 break;
                              }

                              // A last entry without variation settings names the system fallback
                              builder.setSystemFallback(fontFile.postScriptName);
                           }

                           // Reached when every entry was added or the last one set the system
                           // fallback. For example, fonts A, B and C with no variation settings
                           // give families A and B plus C as the system fallback.
                           systemTypeface = builder.build();
                           break resolved;
                        }
                     }
                  }

                  // Reached when a font is not installed, a variation fails, no glyph font is
                  // found, or the API level is below 31.
                  systemTypeface = null;
               }
            }
         }

         if (systemTypeface != null) {
            if (callback != null) {
               // The callback receives the typeface through a runnable posted to the main looper.
               Looper mainLooper = Looper.getMainLooper();
               (new Handler(mainLooper)).post(new TaggedRunnable(callback, systemTypeface, (byte)24));
            }

            typefaceCache.put(createCacheKey(resources, resourceId, weight, style, styleCode), systemTypeface);
            return systemTypeface;
         }

         boolean blocking;
         // With useEntryStrategy, fetchStrategy 0 means block. Without it, the call blocks only
         // when there is no callback to notify.
         if (useEntryStrategy) {
            if (familyEntry.fetchStrategy == 0) {
               blocking = true;
            } else {
               blocking = false;
            }
         } else if (callback == null) {
            blocking = true;
         } else {
            blocking = false;
         }

         int timeout;
         if (useEntryStrategy) {
            timeout = familyEntry.timeoutMs;
         } else {
            // -1 means no time limit, so a blocking fetch runs synchronously on this thread.
            timeout = -1;
         }

         Looper mainLooper = Looper.getMainLooper();
         Handler handler = new Handler(mainLooper);
         CallbackHolder holder = new CallbackHolder();
         holder.callback = callback;
         ArrayList fonts = familyEntry.fonts;
         HandlerExecutor executor = new HandlerExecutor(handler, (byte)2);
         ResultDispatcher dispatcher = new ResultDispatcher(holder, executor, (byte)7, false);
         request: {
            if (blocking) {
               if (fonts.size() > 1) {
                  // This returns before caching and without notifying the callback.
                  LogUtils.logError("Fallbacks with blocking fetches are not supported for performance reasons");
                  return null;
               }

               Object[] requested = new Object[1];
               FontFileEntry fontFile = (FontFileEntry)fonts.get(0);
               requested[0] = fontFile;
               ArrayList requestList = new ArrayList<>(1);
               Object firstRequested = requested[0];
               Objects.requireNonNull(firstRequested);
               requestList.add(firstRequested);
               String cacheId = FontRequestWorker.createCacheId(Collections.unmodifiableList(requestList), styleCode);
               Typeface cached = (Typeface)FontRequestWorker.typefaceCache.get(cacheId);
               if (cached != null) {
                  // A cache hit is handed to the callback through the main-looper executor and
                  // also returned.
                  executor.execute(new TaggedTask(holder, cached, (byte)6, false));
                  typeface = cached;
               } else if (timeout == -1) {
                  Object[] syncRequested = new Object[]{fontFile};
                  ArrayList syncList = new ArrayList<>(1);
                  Object syncFirst = syncRequested[0];
                  Objects.requireNonNull(syncFirst);
                  syncList.add(syncFirst);
                  TypefaceResult result = FontRequestWorker.getFontSync(cacheId, context, Collections.unmodifiableList(syncList), styleCode);
                  dispatcher.deliverResult(result);
                  typeface = result.typeface;
               } else {
                  FontLoadTask task = new FontLoadTask(cacheId, context, fontFile, styleCode, (byte)0);
                  try {
                     // A timed fetch runs on the worker pool while this thread waits up to timeout
                     // milliseconds.
                     Future future = FontRequestWorker.executor.submit(task);
                     long timeoutMillis = timeout;
                     Object loaded;
                     try {
                        loaded = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
                     } catch (ExecutionException e) {
                        throw new RuntimeException(e);
                     } catch (InterruptedException e) {
                        throw e;
                     } catch (TimeoutException e) {
                        // A timeout is rethrown as InterruptedException so it reaches the outer
                        // catch along with real interrupts.
                        throw new InterruptedException("timeout");
                     }

                     TypefaceResult result = (TypefaceResult)loaded;
                     dispatcher.deliverResult(result);
                     typeface = result.typeface;
                  } catch (InterruptedException e) {
                     // On a timeout or interrupt the callback gets -3, and typeface stays null.
                     HandlerExecutor resultExecutor = (HandlerExecutor)dispatcher.second;
                     CallbackHolder resultHolder = (CallbackHolder)dispatcher.first;
                     resultExecutor.execute(new IntResultRunnable(resultHolder, -3, (byte)1));
                  }
               }
            } else {
               // Non-blocking requests return null here unless the result is cached; the result
               // arrives later through the reply.
               String cacheId = FontRequestWorker.createCacheId(fonts, styleCode);
               Typeface cached = (Typeface)FontRequestWorker.typefaceCache.get(cacheId);
               if (cached != null) {
                  executor.execute(new TaggedTask(holder, cached, (byte)6, false));
                  typeface = cached;
               } else {
                  ReplyConsumer replyConsumer = new ReplyConsumer(dispatcher, (byte)0);
                  Object lock = FontRequestWorker.lock;
                  synchronized (lock) {
                     // The lock ensures that concurrent requests for the same id start only one
                     // worker task, and the rest just queue their consumers.
                     KeyedMap pendingReplies = FontRequestWorker.pendingReplies;
                     ArrayList pending = (ArrayList)pendingReplies.get(cacheId);
                     // A request for the same fonts is already running
                     if (pending != null) {
                        pending.add(replyConsumer);
                        break request;
                     }

                     ArrayList replies = new ArrayList<>();
                     replies.add(replyConsumer);
                     pendingReplies.put(cacheId, replies);
                  }

                  FontLoadTask task = new FontLoadTask(cacheId, context, fonts, styleCode, (byte)1);
                  ThreadPoolExecutor workerExecutor = FontRequestWorker.executor;
                  ReplyConsumer completion = new ReplyConsumer(cacheId, (byte)1);
                  Handler replyHandler;
                  // Replies go to this thread's looper when it has one, otherwise to the main
                  // looper.
                  if (Looper.myLooper() == null) {
                     Looper replyLooper = Looper.getMainLooper();
                     replyHandler = new Handler(replyLooper);
                  } else {
                     replyHandler = new Handler();
                  }

                  ReplyRunnable replyRunnable = new ReplyRunnable();
                  replyRunnable.callable = task;
                  replyRunnable.consumer = completion;
                  replyRunnable.handler = replyHandler;
                  workerExecutor.execute(replyRunnable);
               }
            }
         }
      } else {
         // For provider entries, success is posted to the main looper, while failure is reported
         // with -3 right away on this thread.
         typeface = fontProviderImpl.fetchTypeface(context, (ProviderEntry)entry, resources, styleCode);
         if (callback != null) {
            if (typeface != null) {
               Looper mainLooper = Looper.getMainLooper();
               (new Handler(mainLooper)).post(new TaggedRunnable(callback, typeface, (byte)24));
            } else {
               callback.onFailure(-3);
            }
         }
      }

      // This cache is keyed by resource, separate from the request ids that FontRequestWorker
      // uses.
      if (typeface != null) {
         typefaceCache.put(createCacheKey(resources, resourceId, weight, style, styleCode), typeface);
      }

      return typeface;
   }

   public static String createCacheKey(Resources resources, int resourceId, String weight, int style, int styleCode) {
      // For example, package "app", weight "400", style 0, resourceId 7 and styleCode 1 give
      // "app-400-0-7-1".
      return resources.getResourcePackageName(resourceId) + "-" + weight + "-" + style + "-" + resourceId + "-" + styleCode;
   }

   public static Typeface createTypefaceByName(String name) {
      // Null or empty names return null without asking the system.
      if (name == null || name.isEmpty()) {
         return null;
      } else {
         Typeface named = Typeface.create(name, 0);
         Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
         // Typeface.create falls back to the default typeface for unknown names, so a result equal
         // to the default counts as not installed.
         return named != null && !named.equals(defaultTypeface) ? named : null;
      }
   }

   public static Font getFontForTypeface(Typeface typeface) {
      Paint paint = measurePaint;
      if (paint == null) {
         paint = new Paint();
         measurePaint = paint;
      }

      // Each call resets the size and typeface on the shared paint before shaping.
      paint.setTextSize(10.0F);
      measurePaint.setTypeface(typeface);
      PositionedGlyphs glyphs = ApiHelper.shapeText(measurePaint);
      // No glyphs means no font, and the fallback-chain builder treats that as failure.
      if (glyphs.glyphCount() == 0) {
         return null;
      } else {
         return ApiHelper.getGlyphFont(glyphs);
      }
   }
}
