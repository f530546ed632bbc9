/*
 * Holds one mutable record of a set, a target, a count, a start and end time, an active flag and a
 * mode, all overwritten together by set(); equality and hashing cover all seven fields, so two
 * snapshots match only when every field does.
 */
package unnamed;

import java.util.Objects;

public final class Snapshot
{
    public static final String KEY_0;

    public static final String KEY_1;

    public static final String KEY_2;

    public static final String KEY_3;

    public static final String KEY_4;

    public static final String KEY_5;

    public static final String KEY_6;

    public Object set;

    public Object target;

    public int	  count;

    public long   startTime;

    public long endTime;

    public boolean active;

    public Mode mode = Mode.DEFAULT;

    static
    {
        // Reading this field initializes SharedStrings before the keys are set.
        final String shared = SharedStrings.value;
        KEY_0 = "0";
        KEY_1 = "1";
        KEY_2 = "2";
        KEY_3 = "3";
        KEY_4 = "4";
        KEY_5 = "5";
        KEY_6 = "6";
    }

    public final void set(final Object set, final Object target, final int count, final long startTime, final long endTime,
             final Mode mode, final boolean active)
    {
        this.set = set;
        this.target = target;
        this.count = count;
        this.startTime = startTime;
        this.endTime = endTime;
        this.mode = mode;
        this.active = active;
    }


    @Override
    public boolean equals(final Object o)
    {
        if(this == o)
        {
            return true;
        }
        // The exact-class test means an object of any other class never compares equal, even if
        // its fields hold the same values.
        if(null == o || !Snapshot.class.equals(o.getClass()))
        {
            return false;
        }
        final Snapshot ps = (Snapshot) o;
        return Objects.equals(set, ps.set) && Objects.equals(target, ps.target) && count == ps.count && startTime == ps.startTime && endTime == ps.endTime && active == ps.active && Objects.equals(mode, ps.mode);
    }


    @Override
    public int hashCode()
    {
        // 217 is 7 times 31 and seeds the usual 31-multiplier chain; mode.hashCode() is called
        // directly, so mode must be non-null whenever a snapshot is hashed.
        int h = 217 + (null == set ? 0 : set.hashCode());
        h = 31 * h + (null == target ? 0 : target.hashCode());
        h = 31 * h + count;
        // Each long is folded to an int by xoring its high and low halves, e.g. a startTime of
        // 0x100000005 gives 1 ^ 5 = 4.
        h = 31 * h + (int) (startTime ^ startTime >>> 32);
        h = 31 * h + (int) (endTime ^ endTime >>> 32);
        h = 31 * h + (active ? 1 : 0);
        h = 31 * h + mode.hashCode();
        return h;
    }
}
