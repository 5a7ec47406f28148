package crashreport;

/** A loaded binary image of a crash report; fields the report leaves out are null. */
public final class BinaryImage {
    public final Long baseAddress;
    public final Long size;
    public final String name;
    public final String uuid;

    BinaryImage(Builder builder) {
        this.baseAddress = builder.baseAddress;
        this.size = builder.size;
        this.name = builder.name;
        this.uuid = builder.uuid;
    }

    public static final class Builder {
        public Long baseAddress;
        public Long size;
        public String name;
        public String uuid;

        public BinaryImage build() {
            return new BinaryImage(this);
        }
    }
}
