/*
 * Coroutine body whose kind byte selects one of three jobs sharing the fields first, second and
 * third. Kind 0 starts two collectors for a shared model in the given scope, kind 1 fetches an
 * item's metadata and caches a formatted rating, and any other kind mirrors boolean states. invoke
 * always goes through create, which builds a fresh job with the scope stored in receiver, and then
 * runs invokeSuspend on that job with Unit.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;

public final class RatingFetchJob extends TypedElement implements Combiner {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public Object receiver;

    /**
     * Used for kind 2, where receiver carries the first MutableState instead of a scope.
     */
    public RatingFetchJob(MutableState mutableState, SettableValue settableValue, MutableState mutableState2, SettableValue settableValue2, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.receiver = mutableState;
        this.first = settableValue;
        this.second = mutableState2;
        this.third = settableValue2;
    }

    /**
     * For kinds 0 and 1; create fills in receiver.
     */
    public RatingFetchJob(Object first, Object second, Object third, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        byte b = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            case 0: {
                RatingFetchJob job = new RatingFetchJob((SharedModel) first, (UpdateStream) second, (EventStream) third, continuation, (byte) 0);
                job.receiver = scope;
                return job;
            }
            case 1: {
                RatingFetchJob job = new RatingFetchJob((String) first, (String) second, (String) third, continuation, (byte) 1);
                job.receiver = scope;
                return job;
            }
            default:
                // This copy keeps the MutableState receiver, so the scope argument is not stored
                // for this kind.
                return new RatingFetchJob((MutableState) this.receiver, (SettableValue) first, (MutableState) second, (SettableValue) third, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        Object outcome = null;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            case 0: {
                TaskScope scope = (TaskScope) this.receiver;
                ResultKt.checkResult(obj);
                SharedModel model = (SharedModel) first;
                // Both collectors get the same model and run as separate children of scope.
                CoroutineLauncherKt.launch(scope, null, new UpdateCollector(model, (UpdateStream) second, null, (byte) 0), 1);
                CoroutineLauncherKt.launch(scope, null, new EventCollector(model, (EventStream) third, null, (byte) 12), 1);
                return unit;
            }
            case 1: {
                // Looks up the IMDb rating in the item's metadata and caches it.
                TaskScope scope = (TaskScope) this.receiver;
                ResultKt.checkResult(obj);
                String host = (String) first;
                String ratingKey = (String) second;
                String token = (String) third;
                try {
                    RequestConfig config = MetadataClient.config;
                    // Any failure in the fetch or the parsing is caught below and returned as a
                    // failure result.
                    JSONObject body = (JSONObject) MetadataClient.fetchJson("http://" + host + "/library/metadata/" + ratingKey, token).body;
                    JSONArray metadata;
                    JSONObject item;
                    JSONArray ratings;
                    // Each missing level, whether body, Metadata array or first item, leaves
                    // ratings null, and then the loop runs zero times.
                    if (body != null && (metadata = body.optJSONArray("Metadata")) != null
                            && (item = metadata.optJSONObject(0)) != null) {
                        ratings = item.optJSONArray("Rating");
                    } else {
                        ratings = null;
                    }
                    // Indices run from 0 up to but excluding the array length; the loop stops at
                    // the first usable rating.
                    Iterator iterator = Ranges.until(0, ratings != null ? ratings.length() : 0).iterator();
                    while (true) {
                        Number number;
                        if (((IntRangeIterator) iterator).hasMore) {
                            int index = ((IntRangeIterator) iterator).nextInt();
                            ratings.getClass();
                            JSONObject rating = ratings.optJSONObject(index);
                            if (rating != null) {
                                String image = rating.optString("image");
                                image.getClass();
                                // optString gives an empty string for a missing image, which never
                                // matches, so such entries are skipped as well.
                                if (!StringUtils.contains(image, "imdb", false)) {
                                    rating = null;
                                }
                                if (rating != null) {
                                    double optDouble = rating.optDouble("value", Double.NaN);
                                    number = new Double(optDouble);
                                    double doubleValue = number.doubleValue();
                                    // NaN from a missing or non-numeric value, and values of zero
                                    // or less, move on to the next entry.
                                    if (Double.isNaN(doubleValue) || !(doubleValue > 0.0)) {
                                        number = null;
                                    }
                                } else {
                                    number = null;
                                }
                            } else {
                                number = null;
                            }
                            if (number == null) {
                                continue;
                            }
                        } else {
                            // Every entry was checked without a match: nothing is cached and
                            // outcome stays null.
                            number = null;
                        }
                        if (number != null) {
                            Object[] args = new Object[1];
                            double doubleValue = number.doubleValue();
                            ConcurrentHashMap cache = MetadataClient.ratingCache;
                            args[0] = new Double(doubleValue);
                            // Formats with one decimal in the default locale, e.g. 7.46 becomes
                            // "IMDb 7.5", or "IMDb 7,5" where the locale uses a decimal comma; a
                            // later fetch for the same key replaces the entry.
                            cache.put(ratingKey, "IMDb " + String.format("%.1f", Arrays.copyOf(args, 1)));
                            outcome = unit;
                        }
                        break;
                    }
                } catch (Throwable e) {
                    // Network and JSON errors alike become a ResultFailure inside the returned box
                    // instead of being thrown.
                    outcome = new ResultFailure(e);
                }
                return new ResultBox(outcome);
            }
            default: {
                SettableValue settableValue = (SettableValue) first;
                MutableState mutableState = (MutableState) second;
                ResultKt.checkResult(obj);
                ReadableState state = (MutableState) this.receiver;
                SettableValue current = SharedStates.current;
                // Example: receiver true sets first and second to TRUE; receiver false with second
                // true sets both to FALSE and clears third to ""; both false leaves everything
                // unchanged.
                if ((Boolean) state.getValue()) {
                    Boolean value = Boolean.TRUE;
                    settableValue.setValue(value);
                    mutableState.setValue(value);
                } else if ((Boolean) mutableState.getValue()) {
                    Boolean value = Boolean.FALSE;
                    mutableState.setValue(value);
                    settableValue.setValue(value);
                    ((SettableValue) third).setValue("");
                }
                return unit;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        TaskScope scope = (TaskScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                ((RatingFetchJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((RatingFetchJob) create(continuation, scope)).invokeSuspend(unit);
            default:
                ((RatingFetchJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }
}
