/*
 * Fallback encoder that rejects any value by throwing EncodingException with the value's canonical
 * class name.
 */
package app.json;

import com.google.firebase.encoders.EncodingException;

public final class UnsupportedTypeEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
