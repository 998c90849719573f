package unnamed;

import androidx.emoji2.text.MetadataRepo;

/** emoji2's MetadataRepo with its metadata list as the FlatTable that CmapTable reads (payload). */
public final class SlotHolder {
    public final MetadataRepo repo;
    public final FlatTable payload;

    public SlotHolder(MetadataRepo repo) {
        this.repo = repo;
        this.payload = FlatTable.root(repo.getMetadataList());
    }
}
