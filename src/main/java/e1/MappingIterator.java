package e1;

import java.util.Iterator;

import app.function.ItemMapper;

/**
 * Iterates over another iterator's elements, each one turned into another by the mapper.
 */
public final class MappingIterator<T> implements Iterator<Object> {

    private final Iterator<T> source;
    private final ItemMapper mapper;

    public MappingIterator(Iterator<T> source, ItemMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return mapper.apply(source.next());
    }
}
