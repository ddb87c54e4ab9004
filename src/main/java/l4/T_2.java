package l4;

/** A media period's loader, whose [b] is told once the loader has been released. */
public final class T_2 {
    public final Callback b;

    public T_2(Callback b) {
        this.b = b;
    }

    public interface Callback {
        void a();
    }
}
