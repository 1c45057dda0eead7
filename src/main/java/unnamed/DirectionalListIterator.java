package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.List;
import java.util.ListIterator;

public final class DirectionalListIterator implements ListIterator, KMappedMarker {
    public final List list;
    public final byte mode;
    public int cursor;

    public DirectionalListIterator(List list, int index, byte mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.list = list;
                this.cursor = index;
                return;
            default:
                this.list = list;
                this.cursor = index - 1;
                return;
        }
    }

    @Override
    public final void add(Object value) {
        byte mode = this.mode;
        List list = this.list;
        switch (mode) {
            case 0:
                int position = this.cursor + 1;
                this.cursor = position;
                list.add(position, value);
                return;
            default:
                int noPosition = this.cursor;
                list.add(noPosition, value);
                this.cursor++;
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.cursor < this.list.size() - 1;
            default:
                return this.cursor < this.list.size();
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.mode) {
            case 0:
                return this.cursor >= 0;
            default:
                return this.cursor > 0;
        }
    }

    @Override
    public final Object next() {
        byte mode = this.mode;
        List list = this.list;
        switch (mode) {
            case 0:
                int position = this.cursor + 1;
                this.cursor = position;
                return list.get(position);
            default:
                int noPosition = this.cursor;
                this.cursor = noPosition + 1;
                return list.get(noPosition);
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.mode) {
            case 0:
                return this.cursor + 1;
            default:
                return this.cursor;
        }
    }

    @Override
    public final Object previous() {
        byte mode = this.mode;
        List list = this.list;
        switch (mode) {
            case 0:
                int index = this.cursor;
                this.cursor = index - 1;
                return list.get(index);
            default:
                this.cursor--;
                return list.get(this.cursor);
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.mode) {
            case 0:
                return this.cursor;
            default:
                return this.cursor - 1;
        }
    }

    @Override
    public final void remove() {
        byte mode = this.mode;
        List list = this.list;
        switch (mode) {
            case 0:
                int index = this.cursor;
                list.remove(index);
                this.cursor--;
                return;
            default:
                this.cursor--;
                list.remove(this.cursor);
                return;
        }
    }

    @Override
    public final void set(Object value) {
        switch (this.mode) {
            case 0:
                this.list.set(this.cursor, value);
                return;
            default:
                this.list.set(this.cursor - 1, value);
                return;
        }
    }
}
