/*
 * Holds two untyped fields, primary and secondary, whose contents depend on which constructor
 * built the instance, and each method casts them to the types its constructor stored. acquire
 * opens a lock file and locks it for exclusive cross-process use, and release2 undoes that. b
 * decodes a response body into an object with Gson and a TypeAdapter. appendErrorCorrection
 * computes Reed-Solomon codewords from a field kept in primary and a growing cache of generator
 * polynomials kept in secondary. apply, d and zza are callbacks: one sets a keyed value, one
 * removes a pending completion source, and one picks the entry with the highest id for each
 * requested name.
 */
package app.config;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Calling a method on an instance built by a different constructor fails with ClassCastException,
 * because each method assumes its own field types.
 */
public final class FileLockHolder implements ViewBindings, cb.b1_2, mb.a_2, mp.f_2 {

    /**
     * This field is not final because the n9.x6_2 constructor never sets it, so it stays null
     * there.
     */
    public Object primary;
    public final Object secondary;

    public FileLockHolder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Blocks until this process holds an exclusive lock on generatefid.lock in the app's files
     * directory, creating the file if it is missing. On success the channel goes in primary and
     * the lock in secondary, and the caller must later call release2. On any failure the error is
     * logged and null is returned.
     */
    public static FileLockHolder acquire(Context context) {
        FileChannel channel;
        FileLock lock;
        Throwable error;
        // A break leaves this block and falls into the shared cleanup below, and only the success
        // path returns from inside it.
        acquisition: {
            try {
                File file = new File(context.getFilesDir(), "generatefid.lock");
                RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
                channel = randomAccessFile.getChannel();
            } catch (IOException | Error | OverlappingFileLockException e) {
                error = e;
                channel = null;
                lock = null;
                break acquisition;
            }

            try {
                // FileChannel.lock waits for other processes, but if this JVM already holds an
                // overlapping lock it throws OverlappingFileLockException instead of waiting, and
                // that exception leads to the cleanup path.
                lock = channel.lock();
            } catch (IOException | Error | OverlappingFileLockException e) {
                error = e;
                lock = null;
                break acquisition;
            }

            return new FileLockHolder(channel, lock);
        }

        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error);
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException ignored) {
            }
        }

        // Reached when the file opened but locking failed, so the channel is closed instead of
        // being left open.
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignored) {
            }
        }

        return null;
    }

    /**
     * Decodes the body with the TypeAdapter held in secondary and requires that the whole document
     * was consumed. The finally block closes the body whether reading succeeds or throws.
     */
    @Override
    public final Object b(Object body) throws IOException {
        wo.h0_2 responseBody = (wo.h0_2) body;
        Gson gson = (Gson) this.primary;
        wo.h0_2.a_2 reader = responseBody.q;
        // The reader is built once and cached in q, so a second call on the same body reuses it
        // instead of opening the source again.
        if (reader == null) {
            jp.h_2 source = responseBody.h();
            wo.y_2 contentType = responseBody.g();
            Charset charset;
            // Uses the charset from the content type when it provides one, and falls back to
            // eo.a_2.b when the content type or its charset is missing.
            if (contentType != null) {
                charset = contentType.a(eo.a_2.b);
                if (charset == null) {
                    charset = eo.a_2.b;
                }
            } else {
                charset = eo.a_2.b;
            }

            reader = new wo.h0_2.a_2(source, charset);
            responseBody.q = reader;
        }

        JsonReader jsonReader = gson.newJsonReader(reader);

        Object result;
        try {
            result = ((TypeAdapter) this.secondary).read(jsonReader);
            // Any token left after the first value, such as a second top-level value, makes the
            // call fail instead of being ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            responseBody.close();
        }

        return result;
    }

    // Computes Reed-Solomon error correction codewords and writes them after the data codewords.
    public final void appendErrorCorrection(int[] toEncode, int ecBytes) {
        // toEncode holds the data in its first length - ecBytes slots and receives the codewords
        // in the last ecBytes slots. With length 26 and ecBytes 10, the data is slots 0 to 15 and
        // the codewords fill slots 16 to 25.
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        // Extend the cached generator polynomials up to the requested degree.
        if (ecBytes >= ((List) this.secondary).size()) {
            // Index d of the cache holds the generator of degree d, and index 0 is the constant
            // {1} seeded by the constructor. With four cached entries and ecBytes 6, this loop
            // builds degrees 4, 5 and 6, each from the one before, so get(ecBytes) below is valid.
            List generators = (List) this.secondary;
            kf.b_2 lastGenerator = (kf.b_2) generators.get(generators.size() - 1);
            for (int degree = ((List) this.secondary).size(); degree <= ecBytes; degree++) {
                kf.a_2 field = (kf.a_2) this.primary;
                int[] factorCoefficients = new int[2];
                factorCoefficients[0] = 1;
                // Each new degree multiplies in a two-term factor whose second coefficient comes
                // from field.a at index degree - 1 + field.f.
                int exponent = degree - 1 + field.f;
                factorCoefficients[1] = field.a[exponent];
                kf.b_2 factor = new kf.b_2(field, factorCoefficients);
                if (!lastGenerator.a.equals(field)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                if (!lastGenerator.c() && !factor.c()) {
                    int[] aCoefficients = lastGenerator.b;
                    int aLength = aCoefficients.length;
                    int[] bCoefficients = factor.b;
                    int bLength = bCoefficients.length;
                    // Schoolbook multiplication: factors of lengths 3 and 2 give 4 coefficients,
                    // and each pair is combined with the field's a method and accumulated into
                    // product[i + j] by XOR.
                    int[] product = new int[aLength + bLength - 1];
                    for (int i = 0; i < aLength; i++) {
                        int aCoefficient = aCoefficients[i];
                        for (int j = 0; j < bLength; j++) {
                            int index = i + j;
                            int previous = product[index];
                            product[index] = lastGenerator.a.a(aCoefficient, bCoefficients[j]) ^ previous;
                        }
                    }
                    kf.a_2 productField = lastGenerator.a;
                    lastGenerator = new kf.b_2(productField, product);
                } else {
                    lastGenerator = lastGenerator.a.c;
                }
                ((List) this.secondary).add(lastGenerator);
            }
        }

        kf.b_2 generator = (kf.b_2) ((List) this.secondary).get(ecBytes);
        int[] infoCoefficients = new int[dataBytes];
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
        kf.a_2 field = (kf.a_2) this.primary;
        kf.b_2 info = new kf.b_2(field, infoCoefficients).d(ecBytes, 1);
        if (!info.a.equals(generator.a)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (generator.c()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        kf.b_2 quotient = info.a.c;
        // The divisor's leading coefficient, and the inverse derived from it, stay the same
        // through the whole division, so they are computed once before the loop.
        int denominatorLeadingTerm = generator.b(generator.b.length - 1);
        kf.a_2 infoField = info.a;
        Objects.requireNonNull(infoField);
        if (denominatorLeadingTerm == 0) {
            throw new ArithmeticException();
        }
        int inverseDenominatorLeadingTerm = infoField.a[infoField.d - infoField.b[denominatorLeadingTerm] - 1];
        kf.b_2 remainder;
        kf.b_2 term;
        // Polynomial long division; the remainder holds the error correction codewords.
        for (remainder = info; remainder.b.length - 1 >= generator.b.length - 1 && !remainder.c(); remainder = remainder.a(term)) {
            // Each step scales the generator by the remainder's top coefficient times the inverse,
            // shifts it by degreeDifference and combines it into the remainder through a. The loop
            // stops when the remainder's coefficient array is shorter than the generator's or when
            // c() reports true.
            int[] remainderCoefficients = remainder.b;
            int degreeDifference = remainderCoefficients.length - 1 - (generator.b.length - 1);
            int scale = info.a.a(remainder.b(remainderCoefficients.length - 1), inverseDenominatorLeadingTerm);
            term = generator.d(degreeDifference, scale);
            kf.a_2 termField = info.a;
            Objects.requireNonNull(termField);
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            kf.b_2 monomial;
            if (scale == 0) {
                monomial = termField.c;
            } else {
                int[] monomialCoefficients = new int[degreeDifference + 1];
                monomialCoefficients[0] = scale;
                monomial = new kf.b_2(termField, monomialCoefficients);
            }
            quotient = quotient.a(monomial);
        }

        int[] coefficients = (new kf.b_2[]{quotient, remainder})[1].b;
        // A remainder shorter than ecBytes is right-aligned: with ecBytes 10 and 8 remainder
        // coefficients, two zeros are written first and then the 8 coefficients.
        int numZeroCoefficients = ecBytes - coefficients.length;
        for (int i = 0; i < numZeroCoefficients; i++) {
            toEncode[dataBytes + i] = 0;
        }
        System.arraycopy(coefficients, 0, toEncode, dataBytes + numZeroCoefficients, coefficients.length);
    }

    /**
     * Calls q(key, value) on the object returned by m() of primary, records the key as TRUE in
     * that object's t map, and returns it. The key is the string held in secondary.
     */
    @Override
    public final androidx.fragment.app.l0_2 apply(Value value) {
        androidx.fragment.app.l0_2 copy = ((androidx.fragment.app.l0_2) this.primary).m();
        String key = (String) this.secondary;
        copy.q(key, value);
        ((Map) copy.t).put(key, Boolean.TRUE);
        return copy;
    }

    /**
     * Removes this callback's completion source from owner.e once the task completes. Holding the
     * lock on owner.f orders the removal against other code that synchronizes on the same object.
     */
    @Override
    public final void d(mb.l_2 task) {
        fb.p owner = (fb.p) this.primary;
        mb.i_2 completionSource = (mb.i_2) this.secondary;
        synchronized (owner.f) {
            owner.e.remove(completionSource);
        }
    }

    /**
     * Only valid on instances returned by acquire. The lock is released before the channel is
     * closed; if release throws, the close is skipped and the error is logged instead of rethrown.
     */
    public final void release2() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    // Keeps, for each requested name, the entry with the highest id.
    @Override
    public final Object zza() {
        // Only names in requestedNames appear in the result, and a requested name that matches no
        // entry is absent from it.
        cb.c1_2 registry = (cb.c1_2) this.primary;
        List requestedNames = (List) this.secondary;
        Objects.requireNonNull(registry);
        HashMap latestByName = new HashMap<>();

        for (cb.z0_2 entry : (Collection<cb.z0_2>) registry.e.values()) {
            String name = entry.c.a;
            if (requestedNames.contains(name)) {
                cb.z0_2 current = (cb.z0_2) latestByName.get(name);
                int currentId;
                // -1 stands for "no entry yet", so any id of 0 or more replaces it, while an entry
                // whose id is -1 or lower is never stored.
                if (current == null) {
                    currentId = -1;
                } else {
                    currentId = current.a;
                }

                // The comparison is strict: with ids 3, 5, 5 for one name, the first 5 seen is
                // kept and the later 3 does not replace it.
                if (currentId < entry.a) {
                    latestByName.put(name, entry);
                }
            }
        }

        return latestByName;
    }

    public FileLockHolder() {
        this.primary = new AtomicInteger();
        this.secondary = new AtomicInteger();
    }

    /**
     * The order is reversed from the parameters: the service goes in secondary and the callback in
     * primary.
     */
    public FileLockHolder(AppMeasurementDynamiteService service, ServiceCallback callback) {
        this.secondary = service;
        this.primary = callback;
    }

    /**
     * Seeds the generator cache with the constant polynomial {1} at degree 0, which
     * appendErrorCorrection extends as needed.
     */
    public FileLockHolder(kf.a_2 field) {
        this.primary = field;
        this.secondary = new ArrayList<>();
        ((List) this.secondary).add(new kf.b_2(field, new int[]{1}));
    }

    public FileLockHolder(n9.x6_2 source) {
        this.secondary = source;
    }

}
