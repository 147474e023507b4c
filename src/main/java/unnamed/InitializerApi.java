package unnamed;

/** androidx.datastore InitializerApi (the migrations' scope), as TaskContinuation kind 7 casts to it. */
public interface InitializerApi {
}
