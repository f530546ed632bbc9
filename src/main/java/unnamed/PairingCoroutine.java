/*
 * Runs one of three suspendable jobs chosen by the stage byte fixed at construction: pairing over
 * a TLS socket with the host named by input, publishing a classifier state for the current media,
 * or creating a text classification session for a view. invoke always asks create for a fresh copy
 * bound to the given completion, reusing this input and stage, and runs invokeSuspend on that
 * copy. Stage 0 shares GtvRemote.pairingSocket and pendingKeys with other code, and stage 1 shares
 * ClassifierCache's current key, result map and job.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

import javax.net.ssl.SSLSocket;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body with three variants chosen by {@link #stage}: pairing with the TV, looking up the classifier
 * result for the current media, and creating a text classification session.
 */
public final class PairingCoroutine extends ContinuationBase implements ContentBlock
{

	@Override
	public final Object invoke(final Object wv, final Object c)
	{
		final byte stage = this.stage;
		final UnitValue result = UnitValue.INSTANCE;
		final CoroutineScope scope = (CoroutineScope) wv;
		final Continuation completion = (Continuation) c;
		// Stages 0 and 2 pass back whatever invokeSuspend returns, while stage 1 discards it and
		// returns Unit.
		switch (stage)
		{
			case 0:
				return ((PairingCoroutine) this.create(completion, scope)).invokeSuspend(result);
			case 1:
			{
				((PairingCoroutine) this.create(completion, scope)).invokeSuspend(result);
				return result;
			}
			default:
				return ((PairingCoroutine) this.create(completion, scope)).invokeSuspend(result);
		}
	}

	@Override
	public final Continuation2 create(final Continuation2 completion, final Object value) {

		PairingCoroutine coroutine;
		// The input is recast to the type its stage expects, so an input of the wrong type fails
		// here with a ClassCastException.
		switch (this.stage) {
			case 0:
				coroutine = new PairingCoroutine((String) this.input, completion, (byte) 0);
				break;

			case 1:
				coroutine = new PairingCoroutine((PlaybackState2) this.input, completion, (byte) 1);
				break;

			default:
				coroutine = new PairingCoroutine((ViewHolder2) this.input, completion, (byte) 2);
				break;
		}

		return coroutine;
	}

	public final byte stage;
	public final Object input;

	public PairingCoroutine(final Object input, Continuation2 completion, final byte stage) {
		super(2, completion);
		this.stage = stage;
		this.input = input;
	}

	@Override
	public final Object invokeSuspend(final Object outcome) {
		final byte stage = this.stage;
		TextClassifier classifier = null;
		switch (stage)
		{
			case 0:
			{
				Alignment.checkResult(outcome);
				UnitValue unit;
				try
				{
					final CoroutineScope remoteScope = GtvRemote.scope;
					SSLSocket sock = GtvRemote.openSocket((String) this.input, 6467);
					// Storing the socket globally lets the failure path below close it; on success
					// it is left open there.
					GtvRemote.pairingSocket = sock;

					final InputStream token = sock.getInputStream();

					final Holder openRequest = new Holder((byte) 11);
					openRequest.putString("atvremote", 1);
					openRequest.putString("Lumora", 2);
					byte[] openReq = GtvRemote
						.encodeRequest(10, openRequest);
					GtvRemote.writeMessage(sock, openReq);

					// The payload is built once before the loop, and the same bytes go into both
					// replies below.
					final ByteArrayOutputStream clientPubKey = new ByteArrayOutputStream();
					EmptyEffect.writeVarint(clientPubKey, 8L);
					EmptyEffect.writeVarint(clientPubKey, 3L);
					EmptyEffect.writeVarint(clientPubKey, 16L);
					EmptyEffect.writeVarint(clientPubKey, 6L);

					while (true)
					{
						final CoroutineScope loopScope = GtvRemote.scope;

						// A null frame means the stream ended; like a non-200 status it raises an
						// IOException, which the catch turns into an error state.
						byte[] frame = GtvRemote.readMessage(token);
						if (frame == null) {
							throw new IOException("closed");
						}

						SerializedLength dec = EmptyEffect.parseMessage(frame);
						final int status = dec.getInt(2);
						if (status != 200) {
							throw new IOException("status " + status);
						}

						// A reply carrying field 11 is answered with request 20, one carrying
						// field 20 with request 30, and field 31 ends pairing with a paired state;
						// frames with none of these are skipped and the loop reads again.
						if (dec.has(11))
						{
							final Holder reply = new Holder((byte) 11);
							reply.putBytes(1, clientPubKey.toByteArray());
							reply.putInt(3, 1);

							byte[] out = GtvRemote
								.encodeRequest(20, reply);
							GtvRemote.writeMessage(sock, out);
						}
						else if (dec.has(20))
						{
							final Holder reply = new Holder((byte) 11);
							reply.putBytes(1, clientPubKey.toByteArray());
							reply.putInt(2, 1);

							byte[] out = GtvRemote
								.encodeRequest(30, reply);
							GtvRemote.writeMessage(sock, out);
						}
						else if (dec.has(31))
						{
							EventChannel channel = TvRemote.state;
							PairedEvent paired = PairedEvent.INSTANCE;
							channel.updateState(null, paired);
							return UnitValue.INSTANCE;
						}
					}
				}
				catch (Throwable err)
				{
					// Any throwable lands here: the socket is closed best effort, the global is
					// cleared, pending keys are emptied while holding their monitor, and an error
					// state is posted.
					Log.w("LumoraGtv", "pairing failed to start", err);
					try
					{
						Socket socket = GtvRemote.pairingSocket;
						if (socket != null)
						{
							socket.close();
						}
					}
					catch (Throwable ignored)
					{
						// Closing is best effort.
					}
					GtvRemote.pairingSocket = null;
					SyncLock keys = GtvRemote.pendingKeys;
					synchronized (keys)
					{
						keys.clear();
					}

					EventChannel channel = TvRemote.state;
					ErrorEvent error = new ErrorEvent("Couldn't start pairing with the TV. Is it on?");
					channel.updateState(null, error);
					unit = UnitValue.INSTANCE;
				}
				return unit;
			}
			case 1:
			{
				Alignment.checkResult(outcome);

				EventChannel state = ClassifierCache.state;
				TrackInfo holder = ((PlaybackState2) this.input).track;

				String path = holder.title;
				String pkg = holder.artist;
				long dur = holder.duration;

				EventChannel channel = ClassifierCache.state;
				// Null, blank or .wav paths clear the current key and post an empty state, so the
				// next valid path is always treated as new.
				if (path != null && !TextChecks.isBlank(path) && !path.endsWith(".wav"))
				{
					// The key joins path and package with a bar, e.g. "/m/a.mp3" and "com.x" give
					// "/m/a.mp3|com.x"; duration is not part of it, and a key equal to the current
					// one does nothing.
					String key = StringConcat.concat(path, "|", pkg);
					if (!key.equals(ClassifierCache.currentKey))
					{
						ClassifierCache.currentKey = key;
						ClassifierResult cached = (ClassifierResult) ClassifierCache.results.get(key);
						if (cached != null)
						{
							channel.updateState(null, cached);
						}
						else
						{
							ClassifierLoading loading = ClassifierLoading.INSTANCE;
							channel.updateState(null, loading);
							// Any earlier fetch is cancelled before the new one is launched and
							// stored, so a key change supersedes an unfinished lookup.
							LaunchedJob previous = (LaunchedJob) ClassifierCache.job;
							if (previous != null)
							{
								previous.cancel(null);
							}

							ClassifierCache.job = Alignment.launch(ClassifierCache.scope, null, new ClassifierFetch(key, path, pkg, dur, null), 3);
						}
					}
				}
				else
				{
					ClassifierCache.currentKey = null;
					ClassifierEmpty empty = ClassifierEmpty.INSTANCE;
					channel.updateState(null, empty);
				}

				return UnitValue.INSTANCE;
			}
			default:
			{
				Alignment.checkResult(outcome);
				ViewHolder2 target = (ViewHolder2) this.input;

				Context context = target.context;
				WidgetKind kind = target.kind;
				TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
				String view;
				// Ordinal 0 maps to "edittext" and 1 to "textview"; any other kind reaches
				// Unreachable.raise().
				switch (kind.ordinal()) {
					case 0:
						view = "edittext";
						break;

					case 1:
						view = "textview";
						break;

					default:
						Unreachable.raise();
						return classifier;
				}

				TextClassificationContext ctxx = new TextClassificationContext.Builder(context.getPackageName(), view).build();
				classifier = manager.createTextClassificationSession(ctxx);
				// The session is both stored on the holder and returned as the coroutine's result.
				target.classifier = classifier;

				return classifier;
			}
		}
	}
}
