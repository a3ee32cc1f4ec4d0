package service;

/**
 * The file service that UriImageSource creates once when it loads. Glide keeps its own (FileService)
 * package-private, and nothing here calls a member of it.
 */
public class DefaultService {
}
