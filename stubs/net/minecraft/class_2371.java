// Stand-in for Minecraft's DefaultedList (net.minecraft.util.collection.DefaultedList).
package net.minecraft;

import java.util.*;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> items;
    private final E initial;

    private class_2371(List<E> items, E initial) {
        this.items = items;
        this.initial = initial;
    }

    public static <E> class_2371<E> method_10211() { return new class_2371<>(new ArrayList<>(), null); }

    public static <E> class_2371<E> method_10213(int size, E initial) {
        return new class_2371<>(new ArrayList<>(Collections.nCopies(size, Objects.requireNonNull(initial))), initial);
    }

    @Override public E get(int index) { return items.get(index); }
    @Override public E set(int index, E element) { return items.set(index, Objects.requireNonNull(element)); }
    @Override public void add(int index, E element) { items.add(index, Objects.requireNonNull(element)); }
    @Override public E remove(int index) { return items.remove(index); }
    @Override public int size() { return items.size(); }

    @Override
    public void clear() {
        if (initial == null) items.clear();
        else Collections.fill(items, initial);
    }
}
