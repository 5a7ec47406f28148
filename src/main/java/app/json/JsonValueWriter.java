/*
 * Walks an object graph and writes it as JSON through android.util.JsonWriter, serving as the
 * context passed to encoders. encodeValue picks a strategy by checking, in order: null, Number,
 * arrays, Collection, Map, an object encoder for the exact class, a value encoder for the exact
 * class, Enum, then the fallback. Object encoders call back into the descriptor overloads of add,
 * which write named members. Value encoders call the nameless overloads, which write bare values.
 * Nesting therefore recurses as encodeValue, then an encoder, then add, then encodeField, then
 * encodeValue again.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final ObjectEncoder<Object> fallbackEncoder;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final boolean serializeNulls;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final JsonWriter writer;
    /**
     * Read by checkNotClosed before most writes; while it is false, every guarded call throws
     * IllegalStateException.
     */
    public boolean contextValid = true;

    /**
     * Wraps the target Writer in a JsonWriter; the maps and fallback are stored by reference, not
     * copied.
     */
    public JsonValueWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, UnsupportedTypeEncoder fallbackEncoder, boolean serializeNulls) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.serializeNulls = serializeNulls;
    }

    /**
     * The primitive overloads write the descriptor's name and then the value directly, with no
     * encoder lookup.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
        String str = descriptor.getName();
        checkNotClosed();
        this.writer.name(str);
        checkNotClosed();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, int value) throws IOException {
        String str = descriptor.getName();
        checkNotClosed();
        this.writer.name(str);
        checkNotClosed();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, boolean value) throws IOException {
        String str = descriptor.getName();
        checkNotClosed();
        this.writer.name(str);
        checkNotClosed();
        this.writer.value(value);
        return this;
    }

    /**
     * Object values go through encodeField, so nulls and nested types get the full dispatch of
     * encodeValue.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, Object obj) throws IOException {
        return encodeField(obj, descriptor.getName());
    }

    /**
     * Nameless overloads write a single bare value; DateEncoder uses this one to emit its
     * formatted string.
     */
    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        checkNotClosed();
        this.writer.value(str);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        checkNotClosed();
        this.writer.value(value);
        return this;
    }

    /**
     * Returns this so calls can chain. Example: a List holding 1 and 2 takes the Collection
     * branch, which opens an array. Each element re-enters here and takes the Number branch,
     * giving [1,2].
     */
    public final JsonValueWriter encodeValue(Object obj) throws IOException {
        // A null value becomes JSON null.
        if (obj == null) {
            this.writer.nullValue();
            return this;
        } else if (obj instanceof Number) {
            this.writer.value((Number) obj);
            return this;
        } else if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                checkNotClosed();
                // byte[] becomes one string rather than an array, with no line breaks.
                this.writer.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
                return this;
            }
            // Primitive arrays are written element by element without boxing; object arrays
            // recurse so each element gets the full dispatch.
            this.writer.beginArray();
            if (obj instanceof int[]) {
                for (int value : (int[]) obj) {
                    this.writer.value(value);
                }
            } else if (obj instanceof long[]) {
                for (long value : (long[]) obj) {
                    checkNotClosed();
                    this.writer.value(value);
                }
            } else if (obj instanceof double[]) {
                for (double value : (double[]) obj) {
                    this.writer.value(value);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean value : (boolean[]) obj) {
                    this.writer.value(value);
                }
            } else if (obj instanceof Number[]) {
                for (Number number : (Number[]) obj) {
                    encodeValue(number);
                }
            } else {
                for (Object element : (Object[]) obj) {
                    encodeValue(element);
                }
            }
            this.writer.endArray();
            return this;
        } else if (obj instanceof Collection) {
            Collection collection = (Collection) obj;
            this.writer.beginArray();
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                encodeValue(it.next());
            }
            this.writer.endArray();
            return this;
        } else if (obj instanceof Map) {
            Map map = (Map) obj;
            // Map entries become object members in entrySet order, each written through
            // encodeField.
            this.writer.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    // Keys must be Strings; a non-String key fails the cast and is rethrown as
                    // EncodingException naming the key and its type.
                    encodeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            this.writer.endObject();
            return this;
        } else {
            // Lookup uses the exact runtime class, so a subclass of a registered type misses both
            // maps. Object encoders are checked first and are wrapped in beginObject and endObject
            // here, so the encoder writes only the members.
            Encoder objectEncoder = this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                this.writer.beginObject();
                objectEncoder.encode(obj, this);
                this.writer.endObject();
                return this;
            }
            // A value encoder writes one bare value with no object wrapper.
            Encoder valueEncoder = this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                valueEncoder.encode(obj, this);
                return this;
            } else if (obj instanceof Enum) {
                String name = ((Enum) obj).name();
                checkNotClosed();
                this.writer.value(name);
                return this;
            } else {
                // The fallback throws EncodingException naming the class, so encoding of an unknown type
                // stops here.
                this.writer.beginObject();
                this.fallbackEncoder.encode(obj, this);
                this.writer.endObject();
                return this;
            }
        }
    }

    /**
     * Every named Object member and every map entry passes through here; returns this.
     */
    public final JsonValueWriter encodeField(Object obj, String str) throws IOException {
        if (this.serializeNulls) {
            if (obj == null) {
                return this;
            }
            checkNotClosed();
            this.writer.name(str);
            return encodeValue(obj);
        }
        // The name is written before the value, and a null value then becomes an explicit JSON
        // null under that name.
        checkNotClosed();
        this.writer.name(str);
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        return encodeValue(obj);
    }

    /**
     * Returns quietly while contextValid is true; otherwise throws IllegalStateException.
     */
    public final void checkNotClosed() throws IOException {
        if (this.contextValid) {
            return;
        }
        throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }
}
