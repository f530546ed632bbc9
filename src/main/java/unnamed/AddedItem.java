/*
 * Immutable record of an added entry: title, detail, a long addedAt, and poster, key and rating
 * strings that may be null. equals, hashCode and toString all cover the six fields in the same
 * order.
 */
package unnamed;

public final class AddedItem {
    public final long addedAt;
    public final String detail;
    public final String key;
    public final String poster;
    public final String rating;
    public final String title;

    public AddedItem(String title, String detail, long addedAt, String poster, String key, String rating) {
        this.title = title;
        this.detail = detail;
        this.addedAt = addedAt;
        this.poster = poster;
        this.key = key;
        this.rating = rating;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddedItem)) {
            return false;
        }
        AddedItem addedItem = (AddedItem) other;
        // title and detail are compared with String.equals, so both must be non-null here. The
        // other three strings go through Objects2.areEqual.
        return this.title.equals(addedItem.title) && this.detail.equals(addedItem.detail) && this.addedAt == addedItem.addedAt && Objects2.areEqual(this.poster, addedItem.poster) && Objects2.areEqual(this.key, addedItem.key) && Objects2.areEqual(this.rating, addedItem.rating);
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold over the fields in declaration order. A null poster, key or
        // rating adds 0 at its step.
        int hash = ObjectUtils.hashString(this.title.hashCode() * 31, 31, this.detail);
        int withAddedAt = ObjectUtils.hashLong(this.addedAt, hash, 31);
        String poster = this.poster;
        int withPoster = (withAddedAt + (poster == null ? 0 : poster.hashCode())) * 31;
        String key = this.key;
        int withKey = (withPoster + (key == null ? 0 : key.hashCode())) * 31;
        String rating = this.rating;
        return withKey + (rating != null ? rating.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text form is labelled Added rather than AddedItem, for example Added(title=A,
        // detail=B, addedAt=5, poster=null, key=k, rating=null).
        StringBuilder builder = ObjectUtils.builderOf("Added(title=", this.title, ", detail=", this.detail, ", addedAt=");
        builder.append(this.addedAt);
        builder.append(", poster=");
        builder.append(this.poster);
        ObjectUtils.appendFields(builder, ", key=", this.key, ", rating=", this.rating);
        builder.append(")");
        return builder.toString();
    }
}
