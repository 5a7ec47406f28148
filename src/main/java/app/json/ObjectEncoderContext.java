package app.json;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/** Where an object encoder adds its fields; each call returns the context for chaining. */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor descriptor, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor descriptor, boolean value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor descriptor, Object obj) throws IOException;
}
