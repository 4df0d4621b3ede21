package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torrovan.livegirls.data.TextModel;
import com.torrovan.livegirls.data.TextRepository;

/**
 * Hands the screens the repository's text model.
 */
public class TextViewModel extends ViewModel {
    private final TextRepository repository;

    public TextViewModel(TextRepository repository) {
        this.repository = repository;
    }

    /**
     * Each call asks the repository again, and observers get whatever LiveData it returns.
     */
    public LiveData<TextModel> getText() {
        return repository.getTextModel();
    }
}
