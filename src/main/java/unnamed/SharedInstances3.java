package unnamed;

public abstract class SharedInstances3 {
    public static final NewThreadScheduler defaultInstance = new NewThreadScheduler();
}
